/*
 * Job handle; isCompleted turns true once the coroutine's result arrives.
 */
package kotlinx.coroutines;

public interface j1 {
    boolean isCompleted();
}

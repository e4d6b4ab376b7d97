/*
 * Scope a block receives; e.b reads its context when mask bit 1 is set.
 */
package kotlinx.coroutines;

public interface e0 {
    d.y.g getCoroutineContext();
}

/*
 * The single instance a is the value that starts a coroutine; the start continuation ignores it.
 */
package d;

public final class u {
    public static final u a = new u();
}

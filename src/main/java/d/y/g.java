/*
 * Coroutine context whose only behaviour is the interceptContinuation hook, which c_2.b applies
 * before each resume.
 */
package d.y;

public interface g {
    /** The continuation wrapped to resume where this context runs code; by default unchanged. */
    default <T> d_2<T> interceptContinuation(d_2<T> continuation) {
        return continuation;
    }
}

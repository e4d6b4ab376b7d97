/*
 * Continuation plumbing: a turns a block, receiver and completion into a start continuation, and b
 * passes any continuation through its own context's interceptor. a.start resumes b(a(...)) to run
 * a block.
 */
package d.y.i;

import d.b0.b.p;
import d.u;

public final class c_2 {

    public static <T, R> d.y.d_2<u> a(p<? super T, ? super d.y.d_2<? super R>, ?> block, T receiver, d.y.d_2<? super R> completion) {
        return new d.y.d_2<u>() {
            @Override
            public d.y.g getContext() {
                // Taken from the completion, so b intercepts the start continuation with the
                // completion's context.
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object ignored) {
                Object result = block.invoke(receiver, completion);
                // Identity check against the suspension marker: a block that returned it keeps the
                // completion and resumes it later itself.
                if (result != d_2.c()) {
                    completion.resumeWith(result);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> d.y.d_2<T> b(d.y.d_2<? super T> continuation) {
        return (d.y.d_2<T>) continuation.getContext().interceptContinuation(continuation);
    }
}

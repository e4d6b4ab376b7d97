/*
 * Entry points over a.start: a launches a job with no caller, b fills defaulted arguments from a
 * bit mask before calling a, and c runs a block for a caller.
 */
package kotlinx.coroutines;

import d.b0.b.p;
import d.u;

public final class e {

    public static j1 a(e0 scope, d.y.g context, h0 start, p<? super e0, ? super d.y.d_2<? super u>, ?> block) {
        return a.start(context, block, null);
    }

    @SuppressWarnings("unchecked")
    public static j1 b(e0 scope, d.y.g context, h0 start, p block, int defaultsMask, Object marker) {
        // Bit 1 swaps in the scope's context and bit 2 resets start; for example mask 3 does both,
        // while mask 0 keeps both as given.
        if ((defaultsMask & 1) != 0) {
            context = scope.getCoroutineContext();
        }
        if ((defaultsMask & 2) != 0) {
            start = h0.DEFAULT;
        }
        return a(scope, context, start, block);
    }

    public static <T> Object c(d.y.g context, p<? super e0, ? super d.y.d_2<? super T>, ?> block, d.y.d_2<? super T> completion) {
        a.start(context, block, completion);
        // Always the suspension marker, even if the block already finished and resumed completion
        // inside start.
        return d.y.i.d_2.c();
    }
}

package d.y.i;

import d.b0.b.p;
import d.u;

public final class b_2 extends d_2 {

    /**
     * Returns the value supplied by the parent class.
     */
    public static Object c() {
        return d_2.c();
    }

    /**
     * Builds a continuation for the given block, receiver and completion.
     */
    public static <T, R> d.y.d_2<u> a(p<? super T, ? super d.y.d_2<? super R>, ?> block, T receiver, d.y.d_2<? super R> completion) {
        return c_2.a(block, receiver, completion);
    }

    /**
     * Forwards unchanged to c_2.b; nothing is wrapped or checked here.
     */
    public static <T> d.y.d_2<T> b(d.y.d_2<? super T> continuation) {
        return c_2.b(continuation);
    }

}

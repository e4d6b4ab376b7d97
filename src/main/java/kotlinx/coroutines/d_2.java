/*
 * Each of the three methods hands its arguments, in the same order, to the like-named static
 * method of e and returns that result unchanged; nothing is stored here.
 */
package kotlinx.coroutines;

/**
 * Static entry points that forward to e.
 */
public final class d_2 {

    public static final j1 a(e0 scope, d.y.g context, h0 start, d.b0.b.p<? super e0, ? super d.y.d_2<? super d.u>, ? extends Object> block) {
        return e.a(scope, context, start, block);
    }

    /**
     * The raw p type and the extra int and Object pass through untouched, so their meaning rests
     * with e.b.
     */
    public static j1 b(e0 scope, d.y.g context, h0 start, d.b0.b.p block, int defaultsMask, Object marker) {
        return e.b(scope, context, start, block, defaultsMask, marker);
    }

    public static final <T> Object c(d.y.g context, d.b0.b.p<? super e0, ? super d.y.d_2<? super T>, ? extends Object> block, d.y.d_2<? super T> completion) {
        return e.c(context, block, completion);
    }
}

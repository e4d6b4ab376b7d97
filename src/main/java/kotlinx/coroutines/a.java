/*
 * start builds the coroutine, passes itself to the block as both scope and completion, intercepts
 * the start continuation with its own context and resumes it, so the block begins before start
 * returns. When the block ends, either by returning a value or by later resuming its continuation,
 * resumeWith marks the job completed and resumes the caller through the caller's own context.
 */
package kotlinx.coroutines;

import d.b0.b.p;
import d.u;
import d.y.g;
import d.y.i.c_2;

/** A running coroutine: its job, its block's scope and completion; done, it resumes any caller. */
final class a<T> implements j1, e0, d.y.d_2<T> {
    private final g context;
    /**
     * e.a passes null, so such a job's result goes nowhere.
     */
    private final d.y.d_2<? super T> caller;
    private volatile boolean completed;

    private a(g context, d.y.d_2<? super T> caller) {
        this.context = context;
        this.caller = caller;
    }

    static <T> a<T> start(g context, p<? super e0, ? super d.y.d_2<? super T>, ?> block, d.y.d_2<? super T> caller) {
        a<T> coroutine = new a<>(context, caller);
        c_2.b(c_2.a(block, coroutine, coroutine)).resumeWith(u.a);
        return coroutine;
    }

    @Override
    public g getContext() {
        return context;
    }

    @Override
    public g getCoroutineContext() {
        return context;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void resumeWith(Object result) {
        // Set before the caller resumes, so code run by the caller already sees isCompleted true;
        // it is never reset.
        completed = true;
        if (caller != null) {
            // Intercepted by the caller's context, not this one: a wrapping caller context wraps
            // the resume even when the block ran in a plain context.
            c_2.b(caller).resumeWith(result);
        }
    }
}

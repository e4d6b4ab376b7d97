/*
 * Tests of the coroutine helpers using two contexts: plain, which keeps continuations unchanged,
 * and wrapping, which wraps each one so that resuming through it first adds "wrapped" to seen.
 * Results and contexts land in seen in order, and blocks that suspend park their continuation in
 * suspended so a test can resume it later. Each test checks the whole ordered list, which shows
 * both what ran and whether it went through an interceptor.
 */
package kotlinx.coroutines;

import static org.junit.Assert.*;

import d.b0.b.p;
import d.u;
import d.y.g;
import d.y.i.b_2;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Test;

public class CoroutineTest {
    private final List<Object> seen = new ArrayList<>();
    private final List<d.y.d_2<Object>> suspended = new ArrayList<>();
    /**
     * Parks the continuation it gets and returns b_2.c(); the tests expect nothing more until that
     * continuation is resumed.
     */
    private final p<e0, d.y.d_2<Object>, Object> suspending = (scope, c) -> {
        suspended.add(c);
        return b_2.c();
    };
    private final g plain = new g() {
    };
    /** Notes each resume that goes through it. */
    private final g wrapping = new g() {
        // Here this is wrapping itself, so the wrapper reports wrapping as its context.
        public <T> d.y.d_2<T> interceptContinuation(d.y.d_2<T> c) {
            return new Cont<>(this, result -> {
                seen.add("wrapped");
                c.resumeWith(result);
            });
        }
    };
    private final Cont<Object> plainCaller = new Cont<>(plain, seen::add);

    /**
     * The component named getContext gives the record an accessor that implements d_2.getContext.
     */
    private record Cont<T>(g getContext, Consumer<Object> onResume) implements d.y.d_2<T> {
        public void resumeWith(Object result) {
            onResume.accept(result);
        }
    }

    @Test
    public void launchCompletesJobWhenBlockEndsInItsContext() {
        j1 job = d_2.a(null, plain, h0.DEFAULT, (p) suspending);
        // The block is parked, so the job is expected unfinished until its continuation resumes.
        assertFalse(job.isCompleted());
        suspended.get(0).resumeWith(u.a);
        assertTrue(job.isCompleted());
        p<e0, d.y.d_2<? super u>, Object> block = (scope, c) -> seen.add(scope.getCoroutineContext());
        // Mask 1 is expected to use the scope's context, plain, instead of wrapping, so the block
        // records plain with no "wrapped" before it; the block returns at once, so the job is
        // already completed.
        assertTrue(d_2.b(() -> plain, wrapping, null, block, 1, null).isCompleted());
        d_2.a(null, wrapping, h0.DEFAULT, block);
        // Mask 2 alone keeps wrapping, so like the launch above it should add "wrapped" and then
        // wrapping.
        d_2.b(() -> plain, wrapping, null, block, 2, null);
        assertEquals(List.of(plain, "wrapped", wrapping, "wrapped", wrapping), seen);
    }

    @Test
    public void withContextResumesCallerInCallersContextWhenBlockEnds() {
        // The block returns 1 at once, yet the marker is expected back; the wrapping caller gets 1
        // through its own wrapper.
        assertSame(b_2.c(), d_2.c(plain, (scope, c) -> 1, new Cont<>(wrapping, seen::add)));
        // The block's context wraps and the caller's does not: "wrapped" comes from starting the
        // block, then 2 reaches plainCaller directly.
        d_2.c(wrapping, (scope, c) -> 2, plainCaller);
        d_2.c(plain, suspending, plainCaller);
        assertEquals(List.of("wrapped", 1, "wrapped", 2), seen);
        // Resuming the parked continuation with 3 ends the block, and 3 reaches the caller.
        suspended.get(0).resumeWith(3);
        assertEquals(List.of("wrapped", 1, "wrapped", 2, 3), seen);
    }

    @Test
    public void continuationsRunTheirBlockWhereTheirContextRunsCode() {
        // With plain's default interceptor, the very same object is expected back.
        assertSame(plainCaller, b_2.b(plainCaller));
        b_2.b(new Cont<>(wrapping, seen::add)).resumeWith(1);
        // The block is handed the completion itself, so it returns "ran true", which plainCaller
        // records.
        b_2.a((String receiver, d.y.d_2<? super Object> c) -> receiver + (c == plainCaller), "ran ", plainCaller).resumeWith(u.a);
        // The block returns b_2.c(), so plainCaller should receive nothing; only the continuation
        // is parked.
        b_2.a(suspending, null, plainCaller).resumeWith(u.a);
        assertEquals(List.of("wrapped", 1, "ran true"), seen);
    }
}

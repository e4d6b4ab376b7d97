/*
 * Two-argument function; coroutine code calls it with a receiver and a continuation and checks its
 * result.
 */
package d.b0.b;

public interface p<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}

/*
 * Start mode; e.b substitutes DEFAULT when mask bit 2 is set.
 */
package kotlinx.coroutines;

public enum h0 {
    DEFAULT
}

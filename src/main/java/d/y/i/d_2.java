/*
 * Holds the one marker object a block returns to say it suspended instead of finishing; callers
 * compare with c() by identity.
 */
package d.y.i;

public class d_2 {
    /**
     * Only values obtained from c() are identical to this object under ==.
     */
    private static final Object COROUTINE_SUSPENDED = new Object();

    public static Object c() {
        return COROUTINE_SUSPENDED;
    }
}

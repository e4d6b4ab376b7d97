package d.y;

/** A continuation: resumeWith hands a suspended coroutine its result. */
public interface d_2<T> {
    g getContext();

    void resumeWith(Object result);
}

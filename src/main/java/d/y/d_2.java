/*
 * getContext says where a continuation resumes, and resumeWith hands it a result.
 */
package d.y;

/** A continuation. */
public interface d_2<T> {
    g getContext();

    void resumeWith(Object result);
}

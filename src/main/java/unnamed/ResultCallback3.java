/*
 * Callback that receives a result on success or a Throwable on failure.
 */
package unnamed;

public interface ResultCallback3 {
    void onFailure(Throwable throwable);

    void onSuccess(Object result);
}

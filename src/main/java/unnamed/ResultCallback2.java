/*
 * Callback with two outcomes: a Throwable on failure, or an untyped result on success.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable throwable);

    void onSuccess(Object obj);
}

package unnamed;

/**
 * Callback with separate success and error paths.
 */
public interface ResultCallback5 {
    void onSuccess(Object obj);
    void onError(Throwable th);
}

/*
 * Callback that receives results one index at a time and a separate completion signal.
 */
package unnamed;

public interface ResultListener4 {
    void onComplete();

    void onResult(int index, Object result);
}

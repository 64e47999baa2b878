/*
 * Callback that receives a SelectionRange result through its single method.
 */
package unnamed;

public interface ResultCallback {
    void onResult(SelectionRange range);
}

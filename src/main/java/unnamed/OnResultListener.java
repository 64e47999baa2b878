/*
 * Callback that receives a string together with a LinkedNode2.
 */
package unnamed;

public interface OnResultListener {
    void onResult(String str, LinkedNode2 linkedNode2);
}

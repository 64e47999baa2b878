/*
 * Callback with a single method that receives a CompletionResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onCompleted(CompletionResult result);
}

/*
 * Callback invoked with no arguments when a consent information update succeeds.
 */
package unnamed;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}

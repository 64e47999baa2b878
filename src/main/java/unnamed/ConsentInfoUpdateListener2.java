package unnamed;

/**
 * Callback with one method, called when the consent info update succeeds.
 */
public interface ConsentInfoUpdateListener2 {
    void onConsentInfoUpdateSuccess();
}

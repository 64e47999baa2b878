// Stand-in for AppsFlyer's optional licence-check library (com.appsflyer:lvl; the registry here serves no version of
// it). The AppsFlyer SDK links it when it logs an event, and asks it to check the install's licence with the store.
// No store's licensing service runs here, so the check always fails; the SDK goes on without a licence result.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The SDK's callback: the store's signed answer, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service on this device"));
    }
}

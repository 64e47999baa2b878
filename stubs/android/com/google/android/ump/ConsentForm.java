// Stand-in for the User Messaging Platform SDK (see UserMessagingPlatform.java).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

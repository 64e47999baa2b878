package unnamed

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The ad-consent state of Google's User Messaging Platform, asked for at every start. */
class ConsentInformationHolder(context: Context) {
    val consentInformation: Lazy<ConsentInformation> = lazy { UserMessagingPlatform.getConsentInformation(context) }
}

package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the copyright report's thank-you dialog: whether it thanks for feedback (else for a
 * copyright report) and whether the report was about a whole chat. Both default to false.
 */
data class FeedbackDmcaThankYouDialogArgs(val isFeedback: Boolean = false, val isChat: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FeedbackDmcaThankYouDialogArgs(bundle.getBoolean("isFeedback"), bundle.getBoolean("isChat"))
    }
}

/*
 * Navigation arguments carrying an optional FeedbackData under the key "data". fromBundle builds
 * them only when the bundle has that key and FeedbackData is Parcelable or Serializable. Otherwise
 * it reports through Failures and returns null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import java.io.Serializable

data class RepeatFeedbackDialogFragmentArgs(
    val data: FeedbackData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepeatFeedbackDialogFragmentArgs? {
            // The key must be present, but its value may be null.
            val __data : FeedbackData?
            if (BundleUtils.bundleContainsKey(bundle,RepeatFeedbackDialogFragmentArgs::class.java,"data")) {
                // Checks the declared class, not the stored value, so a value of another type
                // still fails at the cast.
                if (Parcelable::class.java.isAssignableFrom(FeedbackData::class.java) || Serializable::class.java.isAssignableFrom(FeedbackData::class.java)) {
                    __data = bundle.get("data") as FeedbackData?
                } else {
                    Failures.unsupported(FeedbackData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            } else {
                Failures.fail("Required argument \"data\" is missing and does not have an android:defaultValue")
                return null
            }
            return RepeatFeedbackDialogFragmentArgs(__data)
        }
    }
}

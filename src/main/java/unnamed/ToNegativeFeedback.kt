/*
 * Navigation directions to the negative-feedback destination, carrying FeedbackData as the single
 * argument under the key data.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData

data class ToNegativeFeedback(
    val data: FeedbackData,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toNegativeFeedback

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access to arguments.
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable. If it implements neither, Failures.unsupported is called instead of
            // storing the value.
            if (Parcelable::class.java.isAssignableFrom(FeedbackData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(FeedbackData::class.java)) {
                result.putSerializable("data", this.data as java.io.Serializable)
            } else {
                Failures.unsupported(
                    FeedbackData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}

/*
 * Describes navigation to the R.id.toOtpFragment destination, carrying an email and a sign-in
 * source as arguments. Each read of arguments builds a new Bundle, storing the email under "email"
 * and the source under "source" as either Parcelable or Serializable, depending on which one
 * SignInSourceArg implements. If it implements neither, the read throws
 * UnsupportedOperationException. Equality and hashing use both values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import java.io.Serializable

class ToOtpFragment(
    val email: String,
    val source: SignInSourceArg
) : PromoActionSource {
    override val actionId: Int get() = R.id.toOtpFragment
    override val arguments: Bundle
        get() {
            val __bundle__ = Bundle()
            __bundle__.putString("email", email)
            // The check runs on the class at every read, and Parcelable wins when SignInSourceArg
            // implements both.
            if (Parcelable::class.java.isAssignableFrom(SignInSourceArg::class.java)) {
                __bundle__.putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignInSourceArg::class.java)) {
                __bundle__.putSerializable("source", source as Serializable)
            } else throw UnsupportedOperationException(SignInSourceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return __bundle__
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToOtpFragment) return false

        if (email != other.email) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToOtpFragment(email=$email, source=$source)"
    }
}

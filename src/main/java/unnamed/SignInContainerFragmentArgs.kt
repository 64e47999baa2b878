/*
 * Holds the navigation arguments for a sign-in container screen, rebuilt from a Bundle by
 * fromBundle and compared by value. fromBundle rejects a missing or null source, and a missing
 * backDestination becomes 0. Equality, hashing and toString all cover the same three fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import java.io.Serializable

class SignInContainerFragmentArgs(
    @JvmField
    val source: SignInSourceArg,
    @JvmField
    val backDestination: Int,
    @JvmField
    val resultKey: String?,
) : NavArgs2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInContainerFragmentArgs {
            // "source" has no default, so a missing key reports an error and throws.
            bundle.classLoader = SignInContainerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val source =
                if (!Parcelable::class.java.isAssignableFrom(SignInSourceArg::class.java) && !Serializable::class.java.isAssignableFrom(
                        SignInSourceArg::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        SignInSourceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The key is already known to be present, so null here means a null was
                    // stored, which leads to the throw below.
                    bundle.get("source") as SignInSourceArg?
                }
            if (source != null) {
                val backDestination =
                    if (bundle.containsKey("backDestination")) {
                        bundle.getInt("backDestination")
                    } else {
                        0
                    }

                val resultKey =
                    if (bundle.containsKey("resultKey")) {
                        // getString may return null for a stored null, and resultKey accepts that.
                        bundle.getString("resultKey")
                    } else {
                        "null"
                    }
                return SignInContainerFragmentArgs(source, backDestination, resultKey)
            } else {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SignInContainerFragmentArgs -> return false
            else -> {
                return source == other.source &&
                        backDestination == other.backDestination &&
                        resultKey == other.resultKey
            }
        }
    }

    override fun hashCode(): Int {
        // The result is 31 * (31 * hash(source) + backDestination) + hash(resultKey), with null
        // adding 0; for example, source hash 1, backDestination 2 and null resultKey give 1023.
        var result = 31 * source.hashCode()
        result = 31 * (result + backDestination)
        return result + (resultKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("SignInContainerFragmentArgs(")
        sb
            .append("source=")
            .append(source)
            .append(", ")
            .append("backDestination=")
            .append(backDestination)
            .append(", ")
            .append("resultKey=")
        // A null resultKey is printed as null.
        return sb.append(resultKey).append(")").toString()
    }
}

/*
 * Describes one navigation action to the camera destination, carrying a CameraTarget and the name
 * of the screen it came from. Each read of arguments turns these into a new Bundle, which also
 * gets a null contentDataNavArg entry. Equality and hashing use only target and screenFrom.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

class ActionToCamera(
    val target: CameraTarget,
    val screenFrom: String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToCamera) return false

        if (target != other.target) return false
        if (screenFrom != other.screenFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with a target hash of 1 and a screenFrom hash of 2, result is 31*1+2 = 33, and
        // the method returns 33*31 = 1023.
        var result = target.hashCode()
        result = 31 * result + screenFrom.hashCode()
        // contentDataNavArg is always null and adds only the multiplier
        return 31 * result
    }

    override fun toString(): String {
        return "ActionToCamera(target=$target, screenFrom=$screenFrom, contentDataNavArg=null)"
    }

    /**
     * Resource id of the navigation action. It is read together with arguments when the direction
     * is followed.
     */
    override val actionId: Int
        get() = R.id.action_to_camera

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not seen by
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle().apply {
                // Parcelable is tried before Serializable. If CameraTarget implements neither,
                // an UnsupportedOperationException is thrown instead of writing the key.
                if (Parcelable::class.java.isAssignableFrom(CameraTarget::class.java)) {
                    putParcelable("target", target as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraTarget::class.java)) {
                    putSerializable("target", target as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CameraTarget::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putString("screenFrom", screenFrom)
                // If ContentDataNavArg implements neither interface, the key is left out without
                // any exception, unlike target above.
                if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
                    putParcelable("contentDataNavArg", null)
                } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
                    putSerializable("contentDataNavArg", null)
                }
            }

            return bundle
        }
}

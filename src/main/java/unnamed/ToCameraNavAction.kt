/*
 * Navigation action to the camera destination, carrying a camera target and the source screen. A
 * third argument, contentDataNavArg, is always null here yet still appears in hashing, the text
 * form and the bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

class ToCameraNavAction(val target: CameraTarget, val screenFrom: String) : PromoActionSource {
    override val actionId: Int get() {
        return R.id.action_to_camera
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ToCameraNavAction) {
                // Equal only when both target and screenFrom are equal.
                if (this.target != other.target || this.screenFrom != other.screenFrom) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // For a target hash of 1 and a screenFrom hash of 2, the result is (1*31+2)*31 = 1023.
        var result = this.target.hashCode()
        // The always-null contentDataNavArg contributes a final factor of 31 and 0.
        return ((result * 31) + this.screenFrom.hashCode()) * 31
    }

    override fun toString(): String {
        return "ActionToCamera(target=" + this.target + ", screenFrom=" + this.screenFrom + ", contentDataNavArg=" + null + ")"
    }

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen from the declared CameraTarget class, not the runtime object. An
        // enum class takes the Serializable branch, and a class with neither interface makes every
        // call throw.
        if (Parcelable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            result.putParcelable("target", this.target as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CameraTarget::class.java)) {
                throw UnsupportedOperationException("${CameraTarget::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("target", this.target as Serializable)
        }
        result.putString("screenFrom", this.screenFrom)
        // The null contentDataNavArg key is written only when its class is Parcelable or
        // Serializable; otherwise the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putParcelable("contentDataNavArg", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putSerializable("contentDataNavArg", null as Serializable?)
        }
        return result
    }
}

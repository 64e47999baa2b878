/*
 * Holds the arguments for the camera navigation action: a camera target and the name of the screen
 * it came from. toBundle packs them under fixed keys, together with a contentDataNavArg entry that
 * is always null, and actionId names the destination. equals, hashCode and toString cover target
 * and screenFrom; the null third argument adds only a constant 0 to the hash and the text "null"
 * to the string.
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
    val screenFrom: String,
) : PromoActionSource {
    override fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a CameraTarget implementing both is stored
        // as Parcelable; implementing neither throws at run time.
        if (Parcelable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            result.putParcelable("target", target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            result.putSerializable("target", target as Serializable)
        } else {
            throw UnsupportedOperationException(CameraTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("screenFrom", this.screenFrom)
        // The null entry is written only if ContentDataNavArg is Parcelable or Serializable;
        // otherwise the key is left out and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putParcelable("contentDataNavArg", null as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putSerializable("contentDataNavArg", null)
        }
        return result
    }

    override val actionId: Int get() = R.id.action_to_camera

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ActionToCamera || target != other.target || screenFrom != other.screenFrom) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The trailing 0 is the null third argument's share of the hash.
        return 31 * (31 * target.hashCode() + screenFrom.hashCode()) + 0
    }

    override fun toString(): String {
        return "ActionToCamera(target=" + target.toString() + ", screenFrom=" + screenFrom.toString() + ", contentDataNavArg=" + null.toString() + ")"
    }
}

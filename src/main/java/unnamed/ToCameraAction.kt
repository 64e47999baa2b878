/*
 * Describes a navigation action to the camera destination, carrying a camera target, the name of
 * the source screen and optional content data. toBundle packs these into a Bundle under fixed
 * keys, choosing Parcelable or Serializable storage by checking each class at runtime. Equality,
 * hash and text form cover all three fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

public class ToCameraAction(
    public val target: CameraTarget,
    public val screenFrom: String,
    public val contentDataNavArg: ContentDataNavArg? = null
) : PromoActionSource {
    override val actionId: Int
        get() = R.id.toCamera

    override fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the declared class, not the value: if CameraTarget implements Parcelable, that
        // branch wins even when it is also Serializable. If it implements neither, toBundle throws
        // instead of returning.
        if (Parcelable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            result.putParcelable("target", target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraTarget::class.java)) {
            result.putSerializable("target", target as Serializable)
        } else {
            throw UnsupportedOperationException(CameraTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("screenFrom", this.screenFrom)
        // The optional argument is checked the same way, but with no throw at the end: if
        // ContentDataNavArg implements neither type, the key is simply left out. A null value is
        // still written under the key.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putParcelable("contentDataNavArg", this.contentDataNavArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            result.putSerializable("contentDataNavArg", this.contentDataNavArg as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCameraAction) return false
        if (this.target != other.target) return false
        if (this.screenFrom != other.screenFrom) return false
        if (this.contentDataNavArg != other.contentDataNavArg) return false
        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + screenFrom.hashCode()
        result = 31 * result + (contentDataNavArg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToCamera(" +
                "target=$target" +
                ", screenFrom=$screenFrom" +
                ", contentDataNavArg=$contentDataNavArg" +
                ")"
    }
}

/*
 * Carries the arguments of a navigation action to a preview screen. toBundle packs them under
 * fixed string keys, and actionId names the action to run. equals, hashCode and toString cover all
 * four properties.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import java.io.Serializable

class ActionToPreview(
    val imagePath: String,
    val screenFrom: String,
    val fromCamera: Boolean,
    val cropOptions: CropOptions?
) : PromoActionSource {
    override fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        result.putBoolean("fromCamera", this.fromCamera)
        // The branch is chosen by the declared class CropOptions, not by the runtime value. A null
        // cropOptions is still written under the key as null. If CropOptions is neither Parcelable
        // nor Serializable, no cropOptions entry is written.
        if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java)) {
            result.putParcelable("cropOptions", this.cropOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CropOptions::class.java)) {
            result.putSerializable("cropOptions", this.cropOptions as Serializable?)
        }

        result.putString("screenFrom", this.screenFrom)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_to_preview
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionToPreview) {
            return false
        } else {
            if (this.imagePath != other.imagePath) {
                return false
            } else if (this.screenFrom != other.screenFrom) {
                return false
            } else if (this.fromCamera != other.fromCamera) {
                return false
            } else {
                // cropOptions is compared last with ==, so two null values count as equal.
                return this.cropOptions == other.cropOptions
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int = HashUtils.combine(this.imagePath.hashCode() * 31, 31, this.screenFrom)
        result = (result + this.fromCamera.hashCode()) * 31
        // A null cropOptions adds 0 to the hash.
        return result + (this.cropOptions?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionToPreview(imagePath=" + this.imagePath + ", screenFrom=" + this.screenFrom + ", fromCamera=" + this.fromCamera + ", cropOptions=" + this.cropOptions + ")"
    }
}

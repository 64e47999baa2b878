/*
 * Navigation action from the OCR preview destination to the OCR loading one. It carries a cropped
 * image path and the source screen, and equality, hashing, text form and the argument bundle all
 * use just these two strings.
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class OcrPreviewToLoadingAction(
    val croppedImagePath: String, val screenFrom: String
) : PromoActionSource {
    override val actionId: Int get() {
        return R.id.action_ocrPreviewFragment_to_ocrLoadingFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is OcrPreviewToLoadingAction && this.croppedImagePath == other.croppedImagePath && this.screenFrom == other.screenFrom
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over the same two fields that equals compares.
        return (this.croppedImagePath.hashCode() * 31) + this.screenFrom.hashCode()
    }

    override fun toString(): String {
        return "ActionOcrPreviewFragmentToOcrLoadingFragment(croppedImagePath=" + this.croppedImagePath + ", screenFrom=" + this.screenFrom + ")"
    }

    override fun toBundle(): Bundle {
        val result = Bundle()
        // Bundle keys equal the property names.
        result.putString("croppedImagePath", this.croppedImagePath)
        result.putString("screenFrom", this.screenFrom)
        return result
    }
}

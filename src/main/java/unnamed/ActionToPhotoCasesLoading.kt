/*
 * Describes a navigation to the photo cases loading destination. It carries image recognition
 * data, an optional content argument and a fixed type value of MultipleImageContent. The action id
 * names the destination, and toBundle writes the arguments under the keys type, data and
 * contentDataNavArg. The equals, hashCode and toString methods all treat the fixed type as part of
 * the value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg

import java.io.Serializable

class ActionToPhotoCasesLoading(
    val data: ImageRecognitionData,
    val contentDataNavArg: ContentDataNavArg?,
) : PromoActionSource {
    override val actionId = R.id.action_to_photo_cases_loading

    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is ActionToPhotoCasesLoading) {
        false
    } else {
        data == other.data && contentDataNavArg == other.contentDataNavArg
    }

    override fun hashCode(): Int {
        // The constant stands for the fixed "type" argument
        var result = data.hashCode() * 31 - 1018131218
        result = result * 31 + (contentDataNavArg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionToPhotoCasesLoading(data=" + data + ", type=MultipleImageContent, contentDataNavArg=" + contentDataNavArg + ")"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle().apply { putString("type", "MultipleImageContent") }
        // The check is on the declared class, not on the instance, so what ImageRecognitionData
        // implements decides the branch. A class that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ImageRecognitionData::class.java)) {
            bundle.putParcelable("data", data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageRecognitionData::class.java)) {
            bundle.putSerializable("data", data as Serializable)
        } else {
            CoroutineErrors.throwUnsupportedOperation(ImageRecognitionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike data, there is no error path here: if ContentDataNavArg is neither kind, the key
        // is left out. A null contentDataNavArg is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putParcelable("contentDataNavArg", contentDataNavArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putSerializable("contentDataNavArg", contentDataNavArg as Serializable?)
        }
        return bundle
    }
}

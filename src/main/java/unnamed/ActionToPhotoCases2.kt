/*
 * Describes one navigation action to R.id.action_to_photo_cases, carrying screenFrom, an optional
 * type and an optional ContentDataNavArg. toBundle packs these three values under their own names
 * as keys, and equals, hashCode and toString all work over the same three fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

class ActionToPhotoCases2(
    val screenFrom: String,
    val type: String?,
    val contentDataNavArg: ContentDataNavArg?,
) : NavAction {
    override val actionId: Int
        get() = R.id.action_to_photo_cases

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("screenFrom", screenFrom)
        // The check is made on the ContentDataNavArg class, not on the instance, so the same
        // branch is taken on every call. A null contentDataNavArg is still stored under its key,
        // and if the class is neither Parcelable nor Serializable the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putParcelable("contentDataNavArg", contentDataNavArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putSerializable("contentDataNavArg", contentDataNavArg as Serializable?)
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToPhotoCases2) return false
        if (screenFrom != other.screenFrom) return false
        if (type != other.type) return false
        if (contentDataNavArg != other.contentDataNavArg) return false
        return true
    }

    /**
     * Null fields count as 0, so with type and contentDataNavArg both null the result is 31 * 31 *
     * screenFrom.hashCode(), which is 961 times that hash.
     */
    override fun hashCode(): Int {
        var result = screenFrom.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (contentDataNavArg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionToPhotoCases(screenFrom=$screenFrom, type=$type, contentDataNavArg=$contentDataNavArg)"
    }
}

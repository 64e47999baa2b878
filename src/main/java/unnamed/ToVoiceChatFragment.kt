/*
 * Navigation action to the voice chat destination that packs its optional args into a Bundle under
 * the key "args".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs

import java.io.Serializable

data class ToVoiceChatFragment(val args: VoiceChatArgs?) : PromoActionSource {
    override val actionId: Int get() {
        return R.id.toVoiceChatFragment
    }

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the VoiceChatArgs type, not on the value, so a null args is still stored
        // as null. If the type is neither Parcelable nor Serializable, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(VoiceChatArgs::class.java)) {
            result.putParcelable("args", args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VoiceChatArgs::class.java)) {
            result.putSerializable("args", args as Serializable?)
        }
        return result
    }
}

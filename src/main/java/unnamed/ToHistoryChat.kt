/*
 * Navigation target for opening a history chat. actionId names the destination, and toBundle packs
 * sessionId and the nullable sharedChatId as arguments.
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

data class ToHistoryChat(
    val sessionId: Long,
    val sharedChatId: String?,
) : PromoActionSource {
    override val actionId: Int
        get() = R.id.toHistoryChat

    override fun toBundle(): Bundle = Bundle().apply {
        putLong("sessionId", this@ToHistoryChat.sessionId)
        putString("sharedChatId", this@ToHistoryChat.sharedChatId)
    }
}

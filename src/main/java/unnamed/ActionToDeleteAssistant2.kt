/*
 * Navigation action for R.id.action_to_deleteAssistant that carries an assistant id, put into its
 * Bundle under the key "id".
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

data class ActionToDeleteAssistant2(
    val id: String
) : PromoActionSource {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("id", id)
        }
    }

    override fun getActionId(): Int {
        return R.id.action_to_deleteAssistant
    }

    override fun toString(): String {
        return "ActionToDeleteAssistant(id=$id)"
    }
}

/*
 * Carries an assistant id and entry point for one navigation action, putting both into a bundle
 * under fixed keys and exposing that action's resource id.
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

data class ActionAssistantsSeeAllToAssistantChat(
    val assistantId: String,
    val entryPoint: String,
) : PromoActionSource {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("assistantId", assistantId)
            putString("entryPoint", entryPoint)
        }
    }

    override val actionId: Int
        get() = R.id.action_assistants_see_all_to_assistant_chat
}

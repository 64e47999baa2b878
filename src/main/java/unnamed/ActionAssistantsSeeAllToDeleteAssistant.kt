/*
 * Describes the navigation action to the delete-assistant destination; each read of arguments
 * builds a new Bundle with the id under key "id".
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

data class ActionAssistantsSeeAllToDeleteAssistant(
    val id:String): NavDirections{
    override val actionId: Int = R.id.action_assistants_see_all_to_delete_assistant
    override val arguments: Bundle
        get(){
            val result = Bundle()
            result.putString("id", id)
            return result
        }

}

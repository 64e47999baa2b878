/*
 * Describes the navigation action to the assistant chat destination; each read of arguments builds
 * a new Bundle holding assistantId and entryPoint under keys matching their names.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

data class ActionToAssistantChat(val assistantId:String, val entryPoint:String):
    NavDirections {
    override val actionId: Int = R.id.action_to_assistantChat

    override val arguments: Bundle
        get() {
            val result = Bundle()
                    result.putString("assistantId", this.assistantId)
                result.putString("entryPoint", this.entryPoint)
                return result
        }

}

package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** To the confirmation of deleting one message of the chat. */
class DeleteMessageDirection(private val messageId: Long) : NavDirections {
    override val actionId: Int = R.id.action_to_delete_message

    override val arguments: Bundle get() = Bundle().apply { putLong("messageId", messageId) }
}

package nav

import android.os.Bundle
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId

/** Navigation by action id for the chat screens. */
object NavigationExtensions {
    /** Navigates by the action [id]; an id unknown from the current destination is ignored. */
    fun navigateSafe(id: Int, controller: NavController, args: Bundle?) = controller.navigateToId(id, args)
}

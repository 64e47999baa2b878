package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import android.os.Bundle
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId

/** Navigation by action id, as the story chat calls it. */
object NavControllerExt {
    /** Navigates to [id] with [args]; an id unknown from the current destination is ignored. */
    fun navigate(id: Int, navController: NavController, args: Bundle?) = navController.navigateToId(id, args, null)
}

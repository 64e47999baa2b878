package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** The navigation helpers under the name the summary screens call them by. */
object FlowUtils {
    fun findNavControllerOrNull(fragment: Fragment): NavController? = fragment.findNavControllerOrNull()

    fun navigateSafely(navController: NavController, directions: NavDirections, navOptions: NavOptions?) =
        navController.navigateSafely(directions, navOptions)
}

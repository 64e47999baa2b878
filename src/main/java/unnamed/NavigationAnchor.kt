package unnamed

import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull

/** Opens a route that waits for the sign-in screen to be left (SignInBackCallback). */
object NavigationAnchor {
    @JvmStatic
    fun navigateToPending(fragment: Fragment, route: String) {
        fragment.findNavControllerOrNull()?.navigate(route)
    }
}

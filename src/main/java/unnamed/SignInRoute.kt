package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

/** Opens the sign-in graph, telling it where it was opened from. */
data class SignInRoute(val source: SignInSourceArg) : NavDirections {
    override val actionId: Int get() = R.id.sign_in_graph
    override val arguments: Bundle get() = SignInSourceArg.createArgs(source)
}

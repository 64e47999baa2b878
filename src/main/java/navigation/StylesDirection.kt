package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** To the style sheet of the text-to-image chat, with where it was opened from. */
class StylesDirection(private val from: String) : NavDirections {
    override val actionId: Int = R.id.action_to_styles

    override val arguments: Bundle get() = Bundle().apply { putString("from", from) }
}

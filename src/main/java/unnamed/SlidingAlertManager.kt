package unnamed

import android.content.Context
import android.widget.Toast
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The short alert that incognito is not turned on in a chat that has messages (OnGhostToggled). */
object SlidingAlertManager : KoinComponent {
    fun show() = Toast.makeText(get<Context>(), R.string.incognito_new_chat_only, Toast.LENGTH_SHORT).show()
}

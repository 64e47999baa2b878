package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

import android.view.View
import androidx.core.view.isVisible

/** The pro plate: shown to a free user ([isPro] false); a tap runs [onClick]. */
fun View.configure(isPro: Boolean, onClick: () -> Unit) {
    isVisible = !isPro
    setOnClickListener { onClick() }
}

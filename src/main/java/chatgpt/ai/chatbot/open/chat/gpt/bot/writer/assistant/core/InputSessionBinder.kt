package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import kotlinx.coroutines.CoroutineScope

/** The input sessions of the screens with an input bar, each bound to its screen's scope by key. */
class InputSessionBinder {
    val sessions = HashMap<String, CoroutineScope>()

    fun bind(key: String, scope: CoroutineScope) {
        sessions[key] = scope
    }
}

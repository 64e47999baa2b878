package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug.DebugState
import common.ObjectConsumer

internal class ListenViewModelObserver {
    companion object {
        // Hands the value on only while the debug check reports a positive count.
        @JvmStatic
        fun forwardIfEnabled(result: Any?) {
            // The check runs again on every call, since no result is cached here.
            if (DebugState.debugCheck() > 0) ObjectConsumer.consume(result)
        }
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import kotlinx.coroutines.delay

// Invokes the callback after a short delay.
internal suspend fun runAfterDelay(callback: () -> Unit) {
    // The wait is 100 ms. delay is cancellable, so if the coroutine is cancelled during the wait
    // the callback never runs.
    delay(100)
    callback()
}

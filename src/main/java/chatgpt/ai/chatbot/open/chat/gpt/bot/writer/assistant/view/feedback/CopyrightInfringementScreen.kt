package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import P0.Y_2
import kotlinx.coroutines.delay

// Clears the copied flag three seconds after it was set
internal suspend fun resetCopyState(copied: Y_2<Boolean>) {
    // When not copied, no timer starts.
    if (copied.value) {
        delay(3000)
        copied.value = false
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.bottomsheet

import androidx.compose.material3.j

// Closes the bottom sheet through its state.
suspend fun j.closeSheet() {
    c()
}

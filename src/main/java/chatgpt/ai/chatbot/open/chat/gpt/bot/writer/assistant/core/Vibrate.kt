/*
 * Emits a vibration event, but only if isVibrationEnabled() allows it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

suspend fun CoreChatViewModel.vibrate() {
    if (isVibrationEnabled()) {
        vibrationEvents.emit(Unit)
    }
}

/*
 * Stores the tone-dialog-shown flag as true; the cast fails unless repository is a
 * ChatVoiceRepository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository

internal suspend fun VoiceToneViewModel.markVoiceInitialized() {
    (repository as ChatVoiceRepository).voiceLocalDataSource.setVoiceToneDialogShown(true)
}

/*
 * Streamed text pieces build up into one answer row until a non-answer message is stored after it,
 * at which point the next piece starts a new answer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import unnamed.VoiceToVoiceMessage

/**
 * Appends incoming answer text to the last answer message or stores it as a new answer message
 */
internal class ListenToServerResultsText(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {
    suspend operator fun invoke(incomingText: String?) {
        val chatRepository = voiceToVoiceInteractor.chatRepository
        // Without a session, the incoming text is dropped.
        val chat = voiceToVoiceInteractor.currentSession ?: return
        val currentMessages = chatRepository.getMessages(chat)
        // Only the very last message counts. An earlier answer followed by a user message leads to
        // a new answer.
        val lastMessage = currentMessages.lastOrNull()?.takeIf { it.isAnswer }
        if (lastMessage != null) {
            // A null piece appends nothing, but the row is still written.
            chatRepository.chatMessageDao.updateChatMessageTextById(
                lastMessage.id,
                lastMessage.text + (incomingText ?: ""),
            )
        } else if (incomingText.isNullOrEmpty().not()) {
            chatRepository.insertMessage(
                chat,
                VoiceToVoiceMessage(
                    text = incomingText!!,
                    isAnswer = true
                )
            )
        }
    }
}

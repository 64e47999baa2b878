/*
 * Stores the recognized speech as a user message, then reads back the full message list and passes
 * it to the server connection together with the raw text.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlinx.coroutines.CoroutineScope
import unnamed.ChatGptWebSocket
import unnamed.ChatRecord
import unnamed.ImageSource2
import unnamed.RecognizedSpeech
import unnamed.VoiceToVoiceMessage

/**
 * Stores the newly recorded message and sends it with the chat history to the server
 */
internal class SendToRemote(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
    private val chat: ChatRecord,
    private val result: ImageSource2,
) {

    suspend operator fun invoke(value: CoroutineScope) {
        val chatRepository = voiceToVoiceInteractor.chatRepository
        chatRepository.insertMessage(
            chat,
            VoiceToVoiceMessage(
                text = (result as RecognizedSpeech).text.takeIf {
                    it.isNotEmpty()
                } ?: "...",
                isAnswer = false,
            )
        )
        val serverConnection: ChatGptWebSocket = voiceToVoiceInteractor.serverConnection
        // Empty speech is stored as "...", but the server receives the raw text, which may be
        // empty.
        val newMessage = result.text
        // The list is read after the insert, so the history sent ends with the new message.
        val chatMessages = chatRepository.getMessages(chat)
        serverConnection.sendMessage(
            newMessage,
            chatMessages
        )
    }
}

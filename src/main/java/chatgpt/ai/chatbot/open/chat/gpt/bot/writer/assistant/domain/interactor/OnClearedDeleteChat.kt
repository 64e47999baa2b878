/*
 * Imports the chat by its local id through the web socket client, as private and not local-only.
 * When the client is null, it returns success without making a call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import unnamed.ChatRecord

internal class OnClearedDeleteChat(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
    private val job: ChatRecord,
) {
    suspend operator fun invoke(): Result<Unit> {
        return voiceToVoiceInteractor.webSocketClient?.importChatByLocalId(
            job.chatId,
            isPrivate = true,
            isLocalOnly = false
        ) ?: Result.success(Unit)
    }
}

/*
 * Sends a chat's first photo message. The text, or an empty string when it is null, is bundled
 * with the attachments and the stored image input. Contact mode is always off, and the
 * repository's result is returned unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import unnamed.Attachment
import unnamed.MessageWithAttach

internal class InitialPhotoMessageSender(
    private val manager: MessageManagerInteractor,
    private val text: String?,
    private val imageInput: Attachment
) {

    /**
     * Chat-specific values come in per call, while the text and image are fixed when the sender is
     * built.
     */
    suspend operator fun invoke(
        chatId: Long,
        conversationHistoryExceedsLimit: Long,
        featureName: FeatureName,
        attachments: List<Attachment>,
        isFirstHardcoded: Boolean
    ) = manager.repositoryProvider.sendPhotoMessage(
        MessageWithAttach(text.orEmpty(), attachments, imageInput),
        shouldContactMessage = false,
        conversationHistoryExceedsLimit = conversationHistoryExceedsLimit,
        featureName = featureName,
        chatId = chatId,
        isFirstHardcoded = isFirstHardcoded
    )
}

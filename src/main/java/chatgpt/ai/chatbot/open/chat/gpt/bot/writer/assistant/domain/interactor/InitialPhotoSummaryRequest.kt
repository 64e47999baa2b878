/*
 * Asks the repository to summarize an image for one fixed chat. The request is always tagged with
 * the image-summary feature, and its result is returned as is.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import unnamed.Attachment

internal class InitialPhotoSummaryRequest(
    private val manager: MessageManagerInteractor,
    private val chatId: Long
) {

    suspend operator fun invoke(
        imageInput: Attachment,
        attachments: List<Attachment>
    ) = manager.repositoryProvider.summarizeImage(
        chatId,
        imageInput,
        attachments,
        featureName = FeatureName.SUMMARIZE_IMAGE,
    )
}

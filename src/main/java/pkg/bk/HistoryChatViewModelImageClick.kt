/*
 * Builds an image-details navigation event for a tapped image. The chat type and the image
 * repository decide whether the image and the chat may be edited.
 */
package pkg.bk

import A.toImageDetailsData
import B4.ImageDetailsEvent
import C2.ImageMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatType

class HistoryChatViewModelImageClick(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke(image: ImageMessage, imageCount: Int) {
        // Storytelling chats never allow image editing. Other chats allow it only when the
        // repository reports no images for this chat.
        val isEditableImage = when (viewModel.chatType()) {
            ChatType.STORYTELLING -> false
            else -> !(viewModel.interactor.imageRepository as ImageRepository).hasImages(viewModel.chatId)
        }

        // Chat editability depends only on the type: every type except storytelling is editable.
        val isEditableChat = viewModel.chatType() != ChatType.STORYTELLING

        // Deletion is allowed only for images that are not pending, and imageCount is passed
        // through unchanged.
        viewModel.navigationEvents.emit(
            ImageDetailsEvent(
                image.toImageDetailsData(
                    isEditable = isEditableImage,
                    isChatEditable = isEditableChat,
                    canDelete = !image.isPending(),
                    imageCount = imageCount
                )
            )
        )
    }
}

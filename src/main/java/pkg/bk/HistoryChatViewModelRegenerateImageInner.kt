/*
 * Performs one regeneration: it first sets the loading type to text-to-image, then has the
 * interactor regenerate the image from the message's prompt and style with a ChatCallback built
 * with 1. The interactor's Result is returned as is.
 */
package pkg.bk

import B4.ChatCallback
import C2.ChatMessage
import C2.GeneratedImage
import C2.TextToImageMessage
import I2.EditRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingType

class HistoryChatViewModelRegenerateImageInner(
    private val viewModel: HistoryChatViewModel,
    private val message: ChatMessage,
    private val editRequest: EditRequest
) {
    suspend operator fun invoke(): Result<GeneratedImage> {
        // Switch the loading indicator to the text-to-image state
        do {
            // Compare-and-set loop: the value is read again on each pass until no other writer
            // changes it between the read and the swap.
            val previous = viewModel.loadingTypeFlow.value
        } while (!viewModel.loadingTypeFlow.compareAndSet(
                previous,
                ChatLoadingType.TEXT_TO_IMAGE
            )
        )

        // The cast throws if the message is not a text-to-image message. The caller creates this
        // object only after an is-check.
        val image = message as TextToImageMessage
        return viewModel.interactor.regenerateImage(
            image.prompt(),
            ChatCallback(viewModel, 1),
            viewModel.chatId,
            editRequest,
            editUsingEditor = false,
            style = image.style()
        )
    }
}

/*
 * Passes an image edit request, with its scope and data, straight to the view model's editImage
 * and suspends until that returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatmodel.EditImageScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

internal class OnEditImageContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend(scope: EditImageScope, data: EditImageData) {
        viewModel.editImage(scope, data)
    }
}

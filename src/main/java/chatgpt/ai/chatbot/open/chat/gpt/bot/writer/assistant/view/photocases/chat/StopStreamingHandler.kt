/*
 * Stops streaming in the current chat and, if an image was pending, returns the stopped message's
 * text to the input and restores that image's attachment state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.flow.update
import unnamed.AttachedFileState
import unnamed.EmptyFileState
import unnamed.shouldAutoReattach

private suspend fun PhotoCasesChatViewModel.stopStreaming() {
    val chatId = chatIdFlow.value ?: return

    val message = chatInteractor.stopStreamingMessage(chatId) ?: return

    // After the stop, the rest runs only when an image is pending; it is cleared here so it is
    // restored only once.
    val image = pendingImage ?: return
    pendingImage = null
    _uiState.update { it.copy(initialText = message.text) }
    fileInteractor.updateFileState(
        fileId = chatKey,
        state = if (image.path != null && image.fileId != null) {
            AttachedFileState(
                path = image.path,
                name = image.name,
                size = image.size,
                fileId = image.fileId,
                autoReattach = shouldAutoReattach(image.path)
            )
        } else {
            EmptyFileState
        }
    )
}

/*
 * Turns a clicked chat image into a preview and emits it as an OpenImageEvent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import unnamed.ChatImage
import unnamed.OpenImageEvent
import unnamed.toImagePreview

private suspend fun PhotoCasesChatViewModel.handleImageClick(image: ChatImage) {
    sendRequests.emit(OpenImageEvent(image.toImagePreview("", false, false)))
}

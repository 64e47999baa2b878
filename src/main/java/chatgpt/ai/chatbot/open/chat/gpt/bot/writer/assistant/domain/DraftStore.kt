package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor

/**
 * A chat's inpainting draft: the image with its mask that InputControllerViewModel.setFileWithMask attaches
 * under "<chat id>%inpainting". Other files attached, or one removed, drop the draft ([reset]).
 */
class DraftStore(private val fileAttachInteractor: FileAttachInteractor) {
    fun reset(chatId: String) = fileAttachInteractor.removeFile(FileAttachInteractor.key(chatId, "inpainting"))
}

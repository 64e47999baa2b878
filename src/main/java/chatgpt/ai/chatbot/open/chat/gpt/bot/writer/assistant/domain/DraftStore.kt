package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.InpaintingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.InpaintingData

/**
 * A chat's inpainting draft: the image with its mask that InputControllerViewModel.setFileWithMask attaches
 * under "<chat id>%inpainting". Other files attached, or one removed, drop the draft ([reset]).
 */
class DraftStore(private val fileAttachInteractor: FileAttachInteractor, private val tooltips: Lazy<InpaintingLocalDataSource>) {
    fun reset(chatId: String) = fileAttachInteractor.removeFile(FileAttachInteractor.key(chatId, "inpainting"))

    /** The inpainting screen's drafts (InpaintingViewModel.saveImageAndMask), by the screen they go back to. */
    val inpaintingData = MutableStateFlow<Map<String, InpaintingData>>(emptyMap())

    /** The message whose image the draft edits: -1 (the screen was opened for no message) has none. */
    fun saveImageRecord(imageId: Long, prompt: String): Long? = imageId.takeIf { it >= 0 }

    /** Whether the inpainting screen's edit tooltip is still to show. */
    fun isInpaintingEditTooltipEnabled() = tooltips.value.availableEditTooltip()

    /** The edit tooltip was dismissed: it shows no more. */
    suspend fun markInpaintingTooltipDisabled() = tooltips.value.disableEditTooltip()
}

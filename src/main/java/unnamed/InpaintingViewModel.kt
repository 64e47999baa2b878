package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.disableInpaintingEditTooltip
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The inpainting screen's state (InpaintingFragmentArgs): the image of message [InpaintingFragmentArgs.messageId]
 * from its file [InpaintingFragmentArgs.imageUrl], drawn over on the screen; saveImageAndMask keeps the image with
 * the mask and the mask as the draft of the screen it goes back to ([screenId]).
 */
class InpaintingViewModel(
    args: InpaintingFragmentArgs,
    val imageManager: ImageManager,
    val draftStore: DraftStore,
    val analytics: AnalyticsClient,
    repository: GeniusTextToImageRepository,
) : ViewModel() {
    val screenId: String = args.screenId
    val imageId: Uri = Uri.fromFile(File(args.imageUrl.orEmpty()))
    val imageIdState = MutableStateFlow<Long?>(args.messageId)

    /** The prompt the image was made with (empty when its message has none). */
    val promptState = MutableStateFlow<String?>(null)
    val uiEvents = MutableSharedFlow<InpaintingUiEvent>()

    /** The image decoded from its file (null when it cannot be read); the brush's own undo is the only one. */
    val originalBitmapFlow: Flow<Pair<Bitmap?, Any?>> =
        flow { emit(BitmapFactory.decodeFile(imageId.path) to null) }.flowOn(Dispatchers.IO)

    /** True while the edit tooltip is to show (InpaintingFragment's disable-tooltip collector). */
    val disableInpaintingEditTooltipFlow: Flow<Boolean> = draftStore.isInpaintingEditTooltipEnabled()

    /** The tooltip was tapped away. */
    fun onDisableInpaintingEditTooltip() {
        viewModelScope.launch { disableInpaintingEditTooltip() }
    }

    init {
        viewModelScope.launch {
            promptState.value = repository.getMessageById(args.messageId)?.firstImageAttachment()?.prompt.orEmpty()
        }
    }
}

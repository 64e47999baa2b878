package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.TextToImageStyle

/**
 * The style sheet's model: the styles of the text-to-image settings with the saved one marked; a
 * picked style is saved for the next generations and the sheet closes.
 */
class StyleBottomSheetViewModel(private val settingsRepository: TextToImageSettingsRepository) : ViewModel() {
    val styles = MutableStateFlow<List<TextToImageStyle>>(emptyList())
    val selectedId = MutableStateFlow<String?>(null)
    val close = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            styles.value = settingsRepository.textToImageDataSource.getAllStyles()
            selectedId.value = settingsRepository.observeStyles().first().idKey
        }
    }

    fun onStyleClick(style: TextToImageStyle) {
        viewModelScope.launch {
            settingsRepository.textToImageDataSource.saveStyle(style.idKey)
            selectedId.value = style.idKey
            close.emit(Unit)
        }
    }
}

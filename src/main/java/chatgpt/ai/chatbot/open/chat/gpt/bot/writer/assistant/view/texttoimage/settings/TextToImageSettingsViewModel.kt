package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.ImageSettingsViewState

/**
 * The text-to-image settings screen's model (its pieces are the functions beside it): the saved
 * style, ratio and quantity, the user's changes to them and Save. A quantity the quantity sheet
 * saves meanwhile shows as the screen's choice.
 */
class TextToImageSettingsViewModel(
    val generationRepository: TextToImageSettingsRepository,
    val analytics: AnalyticsClient,
) : ViewModel() {
    val mutableSettings = MutableStateFlow(ImageSettingsViewState())
    val state: StateFlow<ImageSettingsViewState> get() = mutableSettings

    // The saved values, the baselines of the change flags.
    var pendingSettings: unnamed.TextToImageStyle? = null
    var aspectRatio: AspectRatio? = null
    var quantity: ImageGenerationQuantity? = null
    var isStyleChanged = false
    var isRatioChanged = false
    var isQuantityChanged = false

    init {
        viewModelScope.launch {
            loadSavedState()
            generationRepository.getImageGenerationQuantity().drop(1).collect { setQuantity(it) }
        }
    }

    fun hasChanges(): Boolean = isStyleChanged || isRatioChanged || isQuantityChanged

    fun save() {
        viewModelScope.launch { onSaveButtonClick() }
    }
}

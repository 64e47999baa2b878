package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.HapticsSettings
import unnamed.ImageGenerator

/**
 * The quantity sheet's model: the shown choice (from the sheet's argument) and its saving
 * (SetQuantity, SaveQuantity beside it).
 */
class TextToImageQuantitySelectionViewModel(
    quantity: ImageGenerationQuantity,
    val hapticsManager: HapticsSettings,
    val generationRepository: ImageGenerator,
) : ViewModel() {
    val mutableQuantity = MutableStateFlow(quantity)

    fun selectQuantity(quantity: ImageGenerationQuantity) {
        viewModelScope.launch { setQuantity(quantity) }
    }
}

/** The sheet's Save: the choice is stored, then the sheet closes. */
class QuantitySelectionSaveListener(private val fragment: TextToImageQuantitySelectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.saveQuantity()
            fragment.dismiss()
        }
    }
}

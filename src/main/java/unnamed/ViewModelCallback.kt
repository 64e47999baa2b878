package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel
import kotlinx.coroutines.flow.update

/**
 * The logo and tattoo form screens' calls into their view models, by kind: 0 the screen's effect while shown
 * (nothing to undo); for the logo form 1 the field of activity typed, 2 the business name typed, 3 a style picked,
 * 4 a colour picked; for the tattoo form 1 the description typed, 2 a style, 3 a colour, 4 a placement picked.
 */
class ViewModelCallback(private val viewModel: ViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when {
        kind == 0 -> (value as DisposableEffectScope).onDispose { }
        viewModel is TattooGenerationFormViewModel -> viewModel.state.update {
            when (kind) {
                1 -> it.copy(description = value as String)
                2 -> it.copy(selectedStyle = (value as TattooStyleUi).style)
                3 -> it.copy(selectedColor = (value as TattooColorUi).color)
                else -> it.copy(selectedPlacement = (value as TattooPlacementUi).placement)
            }
        }
        else -> with(viewModel as LogoFormCollector) {
            when (kind) {
                1 -> onSpecializationChange(value as String)
                2 -> onBusinessNameChange(value as String)
                3 -> onStyleSelected(value as LogoStyle)
                else -> onColorSelected(value as LogoColor)
            }
        }
    }
}

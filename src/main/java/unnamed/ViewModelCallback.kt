package unnamed

import androidx.compose.runtime.DisposableEffectScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector

/**
 * The logo form screen's calls into its view model, by kind: 0 the screen's effect while shown
 * (nothing to undo), 1 the field of activity typed, 2 the business name typed, 3 a style picked,
 * 4 a colour picked.
 */
class ViewModelCallback(private val viewModel: LogoFormCollector, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as DisposableEffectScope).onDispose { }
        1 -> viewModel.onSpecializationChange(value as String)
        2 -> viewModel.onBusinessNameChange(value as String)
        3 -> viewModel.onStyleSelected(value as LogoStyle)
        else -> viewModel.onColorSelected(value as LogoColor)
    }
}

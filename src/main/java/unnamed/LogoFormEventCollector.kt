package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormEvents
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoState
import kotlinx.coroutines.flow.FlowCollector

/** Hands each of the logo form's events to its screen: states to [onState], the others to [onEvent]. */
class LogoFormEventCollector(
    private val onEvent: (LogoFormEvents) -> Unit,
    private val onState: (LogoState) -> Unit,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<LogoFormEvents> {
    override suspend fun emit(value: LogoFormEvents) = if (value is LogoState) onState(value) else onEvent(value)
}

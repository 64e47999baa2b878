package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel

// Forwards the mode picked in the switcher to the input controller.
internal class SuperchatSwitcherHostSelectMode(
    private val receiver: InputControllerViewModel
) : (SuperchatMode) -> Unit {
    /**
     * Holding the view model lets the switcher take a plain function value. Each call forwards
     * exactly one selection.
     */
    override fun invoke(mode: SuperchatMode) { receiver.selectMode(mode) }
}

/*
 * Wraps the input controller's hideModelSelector call as a no-argument function value, passable
 * wherever a callback is expected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel

internal class SuperchatSwitcherHostHideModelPicker(
    private val receiver: InputControllerViewModel
) : () -> Unit {
    override fun invoke() { receiver.hideModelSelector() }
}

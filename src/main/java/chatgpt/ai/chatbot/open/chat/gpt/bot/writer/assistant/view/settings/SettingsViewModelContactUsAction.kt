/*
 * Emits an OpenUrlEvent carrying the contact-us URL by assigning it to the view model's events
 * value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import uistate.OpenUrlEvent

internal class SettingsViewModelContactUsAction(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel._events.value = OpenUrlEvent(
            url = viewModel.getContactUsUrl()
        )
    }
}

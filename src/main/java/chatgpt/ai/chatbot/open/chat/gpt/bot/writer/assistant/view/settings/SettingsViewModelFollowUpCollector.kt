/*
 * Mirrors an incoming follow-up questions state into the UI flag areFollowUpQuestionsEnabled,
 * keeping all other state fields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import kotlinx.coroutines.flow.update

internal class SettingsViewModelFollowUpCollector(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(followUpState: FollowUpQuestionsState) = viewModel._state.update {
        // Only EXPANDED counts as enabled; MINIMIZED or any other value gives false.
        it.copy(
            areFollowUpQuestionsEnabled = followUpState == FollowUpQuestionsState.EXPANDED,
        )
    }
}

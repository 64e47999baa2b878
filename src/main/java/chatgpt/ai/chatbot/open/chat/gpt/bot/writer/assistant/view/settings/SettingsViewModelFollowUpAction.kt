/*
 * Stores the follow-up questions setting through the view model's followUpSource, mapping true to
 * EXPANDED and false to MINIMIZED, with no paywall analytics attached.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState

internal class SettingsViewModelFollowUpAction(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.followUpSource.setState(
            paywallAnalytics = null,
            state = if (enabled) FollowUpQuestionsState.EXPANDED else FollowUpQuestionsState.MINIMIZED
        )
    }
}

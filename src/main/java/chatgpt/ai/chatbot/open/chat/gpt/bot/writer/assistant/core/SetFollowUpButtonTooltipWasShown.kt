/*
 * Calls markShown on the tooltip state of the settings repository, cast to HomeViewModelHolder.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.HomeViewModelHolder

internal suspend fun CoreChatViewModel.setFollowUpButtonTooltipWasShown() {
    (settingsRepository as HomeViewModelHolder).tooltipState.markShown()
}

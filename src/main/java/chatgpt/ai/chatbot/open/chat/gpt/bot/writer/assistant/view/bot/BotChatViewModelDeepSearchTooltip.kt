/*
 * Records in the tooltip store that the deep-search tooltip was shown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

internal suspend fun BotChatViewModel.onDeepSearchTooltipShown() {
    chatStateStore.deepSearchTooltipStore.showTooltip()
}

/*
 * Tells the discover config source that the view model's current trend was opened, and does
 * nothing when trendId is null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository

internal suspend fun TrendCollectionViewModel.syncDiscoverConfig() {
    this.trendId?.let { (this.settingsRepository as GeniusDiscoverConfigRepository).configSource.onTrendOpened(it) }
}

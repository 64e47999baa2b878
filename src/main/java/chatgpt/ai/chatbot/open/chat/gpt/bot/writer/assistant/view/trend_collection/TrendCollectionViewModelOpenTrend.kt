package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository

import kotlinx.coroutines.withContext

import unnamed.CoroutineDispatchers
import unnamed.LimitReached
import unnamed.SubscriptionCounter
import unnamed.TrendArgs
import unnamed.TrendEvent

internal suspend fun TrendCollectionViewModel.syncOpenTrend(trend: TrendArgs) {
    (this.settingsRepository as GeniusDiscoverConfigRepository).configSource.sync(
        trendId = trend.trendId
    )
}

internal suspend fun TrendCollectionViewModel.openTrend(trend: TrendArgs) {
    this.selectedTrend = trend
    // The config sync runs on the background dispatcher and finishes before the limit is queried.
    withContext(CoroutineDispatchers.background) {
        syncOpenTrend(trend)
    }

    val result = (this.repository as ImageLimitRepository).shouldShowLimitPopupForTrends()

    // A reached limit still opens the trend, without a counter, when the trend needs no limit
    // check.
    if (result is LimitReached && !trend.requiresLimitCheck) {
        this.isTrendOpened = true
        this.eventFlow.emit(TrendEvent.Open(counter = null))
        return
    }

    // Every other non-counter result emits Empty and leaves isTrendOpened unchanged.
    if (result !is SubscriptionCounter) {
        this.eventFlow.emit(TrendEvent.Empty)
        return
    }

    (this.repository as ImageLimitRepository).counterStore.save(result.counter.count)

    this.isTrendOpened = true
    this.eventFlow.emit(TrendEvent.Open(counter = result.counter))
}

/*
 * Opens a selected trend. It reports the trend to the discover config source on the IO dispatcher,
 * then asks the image limit repository which popup applies and emits the matching TrendEvent to
 * eventFlow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository

import kotlinx.coroutines.withContext

import unnamed.CoroutineDispatchers
import unnamed.AiPhotoCardEvent as TrendArgs
import unnamed.PopupConfig.LimitExceeded as LimitReached
import unnamed.SubscriptionCounter
import unnamed.TrendEvent

internal suspend fun TrendCollectionViewModel.syncOpenTrend(trend: TrendArgs) {
    (this.settingsRepository as GeniusDiscoverConfigRepository).configSource.onTrendOpened(
        feature = trend.id
    )
}

internal suspend fun TrendCollectionViewModel.openTrend(trend: TrendArgs) {
    // selectedTrend is set before any suspension, so it holds this trend even when Empty is
    // emitted later.
    this.selectedTrend = trend
    // withContext waits until the config write finishes, so that write always comes before the
    // limit check.
    withContext(CoroutineDispatchers.IO) {
        syncOpenTrend(trend)
    }

    val result = (this.repository as ImageLimitRepository).shouldShowLimitPopupForTrends()

    // A reached limit opens the limit screen, without a counter.
    if (result is LimitReached) {
        this.isTrendOpened = true
        this.eventFlow.emit(TrendEvent.Open(counter = null))
        return
    }

    // Any other result emits Empty and leaves isTrendOpened unchanged.
    if (result !is SubscriptionCounter) {
        this.eventFlow.emit(TrendEvent.Empty)
        return
    }

    (this.repository as GeniusImageLimitRepository).localUsageDataSource.setCounterPopupWasShown(result.counter.value)

    // The counter value is saved as shown before the screen opens with that same counter.
    this.isTrendOpened = true
    this.eventFlow.emit(TrendEvent.Open(counter = result.counter))
}

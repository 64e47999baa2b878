/*
 * Handles a tap on an AI photo trend card by remembering the trend, saving its prompt, and asking
 * the image limit repository whether a limit popup is due. The answer picks exactly one view
 * event: a plain limit popup, a popup carrying a subscription counter, or ReturnFromLimitDialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AiPhotoCardEvent
import unnamed.LimitExceededItem
import unnamed.PendingAiPhotoTrend
import unnamed.ReturnFromLimitDialog
import unnamed.ShowLimitPopup
import unnamed.SubscriptionCounter
import unnamed.ViewEvent

suspend fun DiscoverViewModel.onAiPhotoCardTapped(trendTitle: String, event: AiPhotoCardEvent) {
    // Set first, so the pending trend is stored whichever branch runs below.
    pendingCollection = PendingAiPhotoTrend(trendTitle, event)
    // The prompt save runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        (configHolder.value as GeniusDiscoverConfigRepository).promptStore.saveSelectedPrompt(
            event.systemName,
        )
    }
    val limit = (imageLimitLazy.value as ImageLimitRepository).shouldShowLimitPopupForTrends()
    when {
        // With bypassLimit set, an exceeded limit falls through to the else branch.
        limit is LimitExceededItem && !event.bypassLimit -> {
            _isRefreshing = true
            eventChannel.send(ViewEvent(ShowLimitPopup(null)))
        }

        // Image usage is recorded with counter.count before the popup is shown; both popup
        // branches also set _isRefreshing.
        limit is SubscriptionCounter -> {
            (imageLimitLazy.value as ImageLimitRepository).usageStore.recordImageUsage(limit.counter.count)
            _isRefreshing = true
            eventChannel.send(ViewEvent(ShowLimitPopup(limit.counter)))
        }

        else -> eventChannel.send(ViewEvent(ReturnFromLimitDialog))
    }
}

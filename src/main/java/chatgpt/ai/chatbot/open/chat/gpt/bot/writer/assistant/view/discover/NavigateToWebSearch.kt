/*
 * Maps the chat interactor's next step for INTERNET to one navigation event: a bot banner, no
 * navigation, or opening web search.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.NextStepResult.Show as Available
import unnamed.NextStepResult.Locked as BannerRequired
import unnamed.NoWebSearchNavigation
import unnamed.OpenFeature
import unnamed.ShowBanner
import unnamed.NextStepResult.None as Unavailable
import unnamed.WebSearchDestination

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.navigateToWebSearch() {
    val key = BotFeatureKey.INTERNET
    val enabled = isLimitReached()
    // Unlike the voice chat path, this one leaves bannerState untouched and does not dismiss the
    // keyboard before sending.
    val navigation = when (val next = chatInteractor.getBotNextStep(enabled, key)) {
        BannerRequired -> ShowBanner(BannerFromUi.BOT)
        Unavailable -> NoWebSearchNavigation
        is Available -> OpenFeature(WebSearchDestination, next.enabled)
    }
    events.send(navigation)
}

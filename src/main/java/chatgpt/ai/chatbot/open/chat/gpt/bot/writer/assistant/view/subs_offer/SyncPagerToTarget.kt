/*
 * Animates the pager to pageRequest.pageId unless currentPage already equals it: on page 2, a
 * request for 2 does nothing, while a request for 4 scrolls.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import unnamed.PageRequest
import androidx.compose.foundation.pager.PagerState

internal suspend fun syncPagerToTarget(
    pagerState: PagerState,
    pageRequest: PageRequest
) {
    val currentPage = pagerState.currentPage
    val targetPage = pageRequest.pageId
    if (currentPage != targetPage) {
        pagerState.animateScrollToPage(targetPage, animationSpec = pagerScrollAnimationSpec)
    }
}

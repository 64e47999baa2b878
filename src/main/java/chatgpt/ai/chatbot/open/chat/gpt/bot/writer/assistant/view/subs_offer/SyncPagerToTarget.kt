package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import unnamed.PageRequest
import unnamed.PagerStateWithCount

internal suspend fun syncPagerToTarget(
    pagerState: PagerStateWithCount,
    pageRequest: PageRequest
) {
    val currentPage = pagerState.currentPage
    val targetPage = pageRequest.pageId
    // Animates only when the pager is off the requested page; otherwise returns at once.
    if (currentPage != targetPage) {
        pagerState.animateScrollToPage(targetPage, animationSpec = pagerScrollAnimationSpec)
    }
}

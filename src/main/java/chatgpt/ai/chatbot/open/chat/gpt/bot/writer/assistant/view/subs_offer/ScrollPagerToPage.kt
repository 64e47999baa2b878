package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import unnamed.PagerStateWithCount

internal suspend fun scrollPagerToPage(
    pagerState: PagerStateWithCount,
    pageIndex: Int
) {
    // Unlike syncPagerToTarget, this animates even when already on pageIndex.
    pagerState.animateScrollToPage(pageIndex, animationSpec = pagerScrollAnimationSpec)
}

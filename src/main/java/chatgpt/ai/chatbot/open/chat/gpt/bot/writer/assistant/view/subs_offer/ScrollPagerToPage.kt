/*
 * Animates the pager to pageIndex with pagerScrollAnimationSpec, suspending until the scroll
 * finishes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToPage(
    pagerState: PagerState,
    pageIndex: Int
) {
    pagerState.animateScrollToPage(pageIndex, animationSpec = pagerScrollAnimationSpec)
}

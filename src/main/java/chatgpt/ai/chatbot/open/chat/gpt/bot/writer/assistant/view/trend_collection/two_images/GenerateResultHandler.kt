/*
 * Only a Success result with both pendingReward and isRewarded true shows rewarded content and the
 * result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import unnamed.ResultState
import unnamed.Success

private fun TrendsTwoImagesViewModel.handleGenerateResult(
    result: ResultState,
    isRewarded: Boolean,
) {
    when (result) {
        is Success -> {
            if (pendingReward && isRewarded) {
                showRewardedContent = true
                // Clearing the flag makes later rewarded Success results do nothing until
                // pendingReward is set again.
                pendingReward = false
                showResult()
            }
        }

        else -> {}
    }
}

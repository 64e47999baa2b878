/*
 * Changes only isLocked in stateFlow and copies every other field unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import kotlinx.coroutines.flow.update

internal fun TrendsTwoImagesViewModel.updateLock(
    isPremium: Boolean,
    isShowRewarded: Boolean,
) {
    stateFlow.update {
        // Locked only when both flags are false, e.g. isPremium=false, isShowRewarded=true gives
        // false.
        it.copy(
            isLocked = !isPremium && !isShowRewarded,
        )
    }
}

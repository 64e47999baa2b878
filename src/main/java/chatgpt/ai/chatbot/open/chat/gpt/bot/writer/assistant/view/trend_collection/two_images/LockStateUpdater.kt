package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlinx.coroutines.flow.update
import unnamed.isPremium

private fun TrendsTwoImagesViewModel.updateLock(
    status: PremiumStatus,
    isShowRewarded: Boolean,
) {
    // Locked only when the user is not premium and isShowRewarded is false; either one unlocks.
    _uiState.update {
        it.copy(
            isLocked = !status.isPremium() && !isShowRewarded,
        )
    }
}

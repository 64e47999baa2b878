/*
 * Reacts to a purchase result: after a successful purchase it takes the pending action and clears
 * it, then resumes that action in a new viewModelScope coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.PurchaseResult
import unnamed.PurchaseSuccess

private fun AiDetectorViewModel.handlePurchaseResult(purchaseResult: PurchaseResult, isPurchased: Boolean) {
    if (purchaseResult is PurchaseSuccess && isPurchased) {
        val action = pendingAction
        pendingAction = null
        viewModelScope.launch {
            handlePurchaseAction(action)
        }
    }

    if (isPurchased) {
        pendingAction = null
    }
}

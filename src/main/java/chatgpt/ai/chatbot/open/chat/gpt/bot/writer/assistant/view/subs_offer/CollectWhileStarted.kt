/*
 * Collects level changes only while the lifecycle is STARTED, cancelling on stop and restarting on
 * each later start.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectWhileStarted(
    lifecycle: Lifecycle,
    viewModel: SubscriptionOfferViewModel,
    onLevelChanged: (Any?) -> Unit
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectLevelChanges(viewModel, onLevelChanged)
    }
}

/*
 * Builds a coroutine block that sets the restore-subscription state to true through the view
 * model's subscription repository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.subscription

import kotlinx.coroutines.CoroutineScope

private fun approveClickAction(
    viewModel: RestoreAccountWarningViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.subscriptionRepository.setRestoreSubscriptionState(true)
}

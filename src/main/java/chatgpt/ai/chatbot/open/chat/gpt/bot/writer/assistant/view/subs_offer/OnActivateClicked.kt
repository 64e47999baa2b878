package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import kotlinx.coroutines.CoroutineScope
import unnamed.ActivateFirstPlan
import unnamed.ActivateSecondPlan

// Emits the activation event that matches the option currently selected in the UI state
internal suspend fun CoroutineScope.onActivateClicked(viewModel: SubscriptionOfferViewModel) {
    // Reads the state once, so the emitted plan matches the selection at the moment of the click.
    val state = viewModel.uiState.value


    // A daysLimit other than 1 or 2 emits nothing.
    when (state.daysLimit) {
        1 -> {
            viewModel.pendingLevel.emit(ActivateFirstPlan)

        }

        2 -> {
            viewModel.pendingLevel.emit(ActivateSecondPlan)
        }

    }
}

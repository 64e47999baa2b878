package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import kotlinx.coroutines.flow.mapNotNull
import unnamed.AlreadyAssignedEvent
import unnamed.SubscriptionConflictEvent
import unnamed.SubscriptionLimitEvent
import unnamed.SubscriptionLimitReachedEvent

/**
 * Turns the auth events of [AuthRepository] that MainActivity shows as dialogs (the subscription's
 * device limit reached, the subscription assigned to another account) into the view model's commands.
 */
internal class SubscriptionLimitListener(val viewModel: MainActivityViewModel) {

    suspend fun invokeSuspend() {
        val authEventsFlow = (viewModel.authRepository.value as AuthRepository).authEventsFlow
        authEventsFlow.mapNotNull { event ->
            when (event) {
                SubscriptionLimitReachedEvent -> SubscriptionLimitEvent
                SubscriptionConflictEvent -> AlreadyAssignedEvent
                else -> null
            }
        }.collect { viewModel.commands.emit(it) }
    }
}

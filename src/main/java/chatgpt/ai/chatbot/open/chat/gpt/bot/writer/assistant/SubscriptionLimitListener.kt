package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import unnamed.IndexedFlowOperator
import unnamed.IndexedFlowTransform
import unnamed.ViewModelFlowCollector

/**
 * Collects the auth events flow of [AuthRepository] through its operators into the view model's collector.
 */
internal class SubscriptionLimitListener(val viewModel: MainActivityViewModel) {

    suspend fun invokeSuspend() {
        val authEventsFlow = (viewModel.authRepository.value as AuthRepository).authEventsFlow
        // The second argument selects the operator variant.
        val filteredFlow = IndexedFlowOperator(authEventsFlow, 20)
        IndexedFlowTransform(filteredFlow, 19).collect(ViewModelFlowCollector(viewModel, 2))
    }
}

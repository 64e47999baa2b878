/*
 * Fetches the LimitsAbTesting variant from the view model's Firebase repository and emits it into
 * the receiving collector, once per call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import kotlinx.coroutines.flow.FlowCollector

    private suspend fun FlowCollector<LimitsAbTesting>.emitLimitsAbTesting(viewModel: DiscoverViewModel) {
        val firebaseRepository = viewModel.getFirebaseRepository()
        val limitTesting = firebaseRepository.getLimitsAbTesting()

        return emit(limitTesting)
    }

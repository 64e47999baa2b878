/*
 * Emits the limits A/B variant read from the view model's remote config into the flow collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LimitsAbTesting>.emitLimitsAbTesting(viewModel: CoreChatViewModel) {
    emit(viewModel.remoteConfig().limitsAbTesting())
}

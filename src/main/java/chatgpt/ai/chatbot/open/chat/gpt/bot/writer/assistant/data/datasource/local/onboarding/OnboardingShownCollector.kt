/*
 * Adapts a collector of T to receive Boolean values, passing each one on unchanged through an
 * unchecked cast.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import kotlinx.coroutines.flow.FlowCollector

class OnboardingShownCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Boolean) {
        collector.emit(value as T)
    }
}

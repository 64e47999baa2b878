/*
 * Forwards each Boolean banner-shown value to the wrapped collector of T through an unchecked
 * cast, so T must accept a Boolean.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import kotlinx.coroutines.flow.FlowCollector

class OnboardingBannerShownCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Boolean) {
        collector.emit(value as T)
    }
}

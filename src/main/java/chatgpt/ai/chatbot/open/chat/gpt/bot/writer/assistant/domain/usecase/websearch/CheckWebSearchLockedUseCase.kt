/*
 * Decides whether web search is locked for a user. Premium users are never locked. Otherwise the
 * answer comes either from the shared feature checker or from the stored assistants.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import kotlinx.coroutines.flow.first
import unnamed.AssistantRepository

class CheckWebSearchLockedUseCase(
    private val dataSource: AssistantRepository,
    private val featureChecker: CheckFeatureLockedUseCase
) {

    suspend fun isWebSearchLocked(isPremium: Boolean, useFeatureChecker: Boolean): Boolean {
        if (isPremium) {
            return false
        }

        // When useFeatureChecker is false, the feature checker decides, with false passed as its
        // second argument.
        return if (useFeatureChecker.not()) {
            return featureChecker.isFeatureLocked(BotFeature.WebSearch::class.java, false)
        } else {
            // Reads only the first emission of the assistants flow. If no assistant has web
            // search, the result is false; otherwise it is that assistant's isWebSearchEnabled()
            // value.
            val assistants = (dataSource as GeniusAssistantRepository).getAssistantsFlow().first()
            val webSearch = assistants.find { it.hasWebSearch() }
            webSearch?.isWebSearchEnabled() == true
        }
    }
}

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import kotlinx.coroutines.flow.Flow

/**
 * The discover config repository as the discover and content interactors see it
 * (GeniusDiscoverConfigRepository): which features were opened, and the sync's progress.
 */
interface ClockProvider {
    /** The ids of the bot features opened so far (their intro counts as seen). */
    val likedFeatureIdsStateFlow: Flow<Set<String>>

    /** Records an assistant of the discover blocks as opened. */
    suspend fun getByKey(key: String)

    /** Records a bot feature as opened. */
    suspend fun saveFeature(feature: BotFeature)

    /** True once the discover config sync has run. */
    fun waitForContentUpdateFlow(): Flow<Boolean>
}

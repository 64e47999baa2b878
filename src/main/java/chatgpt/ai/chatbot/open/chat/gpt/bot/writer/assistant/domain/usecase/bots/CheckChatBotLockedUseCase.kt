/*
 * Decides whether a saved chat bot is locked for a free user. Premium users and unknown chat ids
 * are never locked. Otherwise the first snapshot of the discover flow is searched for a feature
 * the chat belongs to, and that feature's lockedForFreeUser flag decides. Only when no feature
 * matches does the remote config endpoint value decide the lock.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.first
import unnamed.ChatUiUtils.resolveModelName

class CheckChatBotLockedUseCase(
    private val dataSource: GeniusBotChatRepository,
    private val featureInteractor: GeniusDiscoverInteractor,
    private val firebaseConfig: FirebaseRemoteConfigSource
) {
    suspend operator fun invoke(chatId: Long, isUserPremium: Boolean): Boolean {
        if (isUserPremium) return false
        val chat = dataSource.getBotChat(chatId) ?: return false
        // first() suspends until the discover flow emits, then uses only that one snapshot.
        val featureFlow = featureInteractor.discoverFlow.first()
        val feature = featureFlow.findFeature(chat::belongsToFeature)
        if (feature != null) {
            return feature.lockedForFreeUser
        }
        // Claude models may also be listed under the "clode" key
        val candidateKeys = setOfNotNull(
            resolveModelName(chat.botType, chat.model),
            if (chat.botType == ChatBotType.Claude) "clode" else null
        )
        // setOfNotNull drops a null model name. A non-Claude chat with no resolved name then has
        // an empty key set, and any() returns false, so the chat stays unlocked.
        val endpoint = firebaseConfig.getEndpoint().getValue()
        return candidateKeys.any(endpoint::contains)
    }
}

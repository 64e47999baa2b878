/*
 * Gates hints: requestHint returns true only if the remote flag is on, this instance has shown no
 * hint, the hint's stored seen flag is false and its launch rule passes. markShown stores that
 * flag and blocks all further hints on this instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource

import kotlinx.coroutines.flow.first

import unnamed.ChatRepository3

/**
 * Координирует показ hints с глобальным gate и лимитом "один hint за сессию".
 */
class HintsCoordinator(
    private val dataSource: ChatRepository3,
    private val remoteConfig: FirebaseRemoteConfigSource,
) {
    /**
     * Held in memory only, so the one-hint limit lasts as long as this instance.
     */
    private var hintShown: Boolean = false

    suspend fun requestHint(id: HintId): Boolean {
        if (!remoteConfig.isHintsEnabled()) return false
        if (hintShown) return false
        val alreadySeen = when (id) {
            HintId.COPY -> dataSource.isSeenCopy().first()
            HintId.CUSTOM_INSTRUCTIONS -> dataSource.isSeenCustomInstructions().first()
            HintId.FILE_UPLOAD -> dataSource.isSeenFileUpload().first()
        }
        if (alreadySeen) return false
        return isEligibleBySession(id)
    }

    suspend fun markShown(id: HintId) {
        when (id) {
            HintId.COPY -> dataSource.markSeenCopy()
            HintId.CUSTOM_INSTRUCTIONS -> dataSource.markSeenCustomInstructions()
            HintId.FILE_UPLOAD -> dataSource.markSeenFileUpload()
        }
        hintShown = true
    }

    suspend fun isEligibleBySession(id: HintId): Boolean = when (id) {
        // COPY passes only when the stored launch count is exactly 1; a count of 2 gives false.
        HintId.COPY -> dataSource.getFirstLaunchCount().first() == 1
        HintId.CUSTOM_INSTRUCTIONS -> true
        HintId.FILE_UPLOAD -> true
    }
}

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The AI detector's screen state as its screen shows it. */
object AiDetectorMappers {
    /**
     * The word count shows once there is text, against the free limit (500) while the detector is
     * locked. Analyze takes 50 words or more; over the free limit it opens the limit alert.
     */
    @JvmStatic
    fun toUiState(state: AiDetectorState) = AiDetectorUiState(
        text = state.text,
        wordCountLabel = if (state.wordCount == 0) null else if (state.isFeatureLocked) "${state.wordCount}/500" else state.wordCount.toString(),
        isFeatureLocked = state.isFeatureLocked,
        screen = state.screen,
        isLoading = state.isLoading,
        showLimitDialog = state.showLimitDialog,
        hasLimitError = state.isOverLimit,
        isAnalyzeEnabled = state.wordCount >= 50 && !state.isLoading,
    )

    @JvmStatic
    fun toUiState(states: Flow<AiDetectorState>): Flow<AiDetectorUiState> = states.map { toUiState(it) }
}

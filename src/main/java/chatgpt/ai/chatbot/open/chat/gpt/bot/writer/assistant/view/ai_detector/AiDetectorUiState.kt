/*
 * Detector state in the form the screen draws, with an optional word-count label, a limit-error
 * flag and an analyze-enabled flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

data class AiDetectorUiState(
    val text: String,
    val wordCountLabel: String?,
    val isFeatureLocked: Boolean,
    val screen: AiDetectorScreenState,
    val isLoading: Boolean,
    val showLimitDialog: Boolean,
    val hasLimitError: Boolean,
    val isAnalyzeEnabled: Boolean
)

/*
 * Stores the given state in the SavedStateHandle under the key ai_detector_state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

internal fun AiDetectorViewModel.saveAiDetectorState(state: AiDetectorState) {
    this.savedStateHandle["ai_detector_state"] = state
}

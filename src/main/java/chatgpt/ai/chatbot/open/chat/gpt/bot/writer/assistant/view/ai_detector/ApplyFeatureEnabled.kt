package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import kotlinx.coroutines.flow.update

/**
 * The flag is written to isFeatureLocked exactly as passed in.
 */
private fun AiDetectorViewModel.applyFeatureEnabled(isEnabled: Boolean) {
    _state.update {
        it.copy(
            isFeatureLocked = isEnabled
        )
    }
}

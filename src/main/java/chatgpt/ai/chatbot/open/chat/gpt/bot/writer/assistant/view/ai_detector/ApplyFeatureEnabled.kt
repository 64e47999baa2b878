/*
 * Copies the given flag straight into the state's isFeatureLocked field and leaves the other
 * fields unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import kotlinx.coroutines.flow.update

internal fun AiDetectorViewModel.applyFeatureEnabled(isEnabled: Boolean) {
    state.update {
        it.copy(
            isFeatureLocked = isEnabled
        )
    }
}

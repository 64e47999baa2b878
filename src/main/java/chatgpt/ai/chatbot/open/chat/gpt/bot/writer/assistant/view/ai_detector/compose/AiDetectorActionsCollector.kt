/*
 * Forwards each action the detector view model emits to a BalloonHintCollector built from the
 * success and failure callbacks and the activity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import android.app.Activity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import unnamed.BalloonHintCollector

/**
 * Собирает поток Actions из ViewModel.
 */
class AiDetectorActionsCollector(
    private val viewModel: AiDetectorViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val activity: Activity,
) {
    suspend fun collect() {
        // The call suspends for as long as the actions flow is being collected.
        viewModel.actions.collect(BalloonHintCollector(onSuccess, onFailure, activity, 0))
    }
}

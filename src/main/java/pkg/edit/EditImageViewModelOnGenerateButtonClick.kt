/*
 * Handles a tap on the generate button. With no credits and no free generation left, it logs a
 * limit-reached event and emits LimitReachedEvent. Otherwise it collects the prompt, label, scale
 * and selected style from the current state into EditImageData. It then logs an analytics event
 * describing those choices and emits GenerateImageEvent. The state is read separately for each
 * field rather than from a single snapshot.
 */
package pkg.edit

import analyticsevents.StandardEvents
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import crash.CrashReporter
import editstate.GenerateImageEvent
import editstate.LimitReachedEvent
import logging.Logs
import pkg.cs.EditImageData
import trackedevents.NamedEvent

class EditImageViewModelOnGenerateButtonClick(
    private val viewModel: EditImageViewModel,
) {
    suspend fun run() {
        // Without credits a free generation must still be available
        if (viewModel.appState.account.credits.value <= 0
            && !viewModel.settings.hasFreeCredits()
        ) {
            viewModel.analytics.logger.log(StandardEvents.limitReached)
            viewModel.events.emit(LimitReachedEvent)
        } else {
            val prompt = viewModel.state.value.prompt
            val label = viewModel.state.value.label
            // A state with no scale yet generates at LOW.
            val scale = viewModel.state.value.scale ?: ConditionScale.LOW
            // When no style is marked selected, requireNotNull throws. The error is logged and
            // reported, and the first style is used instead. An empty style list makes that
            // fallback throw as well.
            val style = try {
                requireNotNull(viewModel.state.value.styles.firstOrNull { it.selected })
            } catch (e: Exception) {
                Logs.error()
                CrashReporter.getInstance().recordException(e)
                viewModel.state.value.styles.first()
            }
            val data = EditImageData(
                viewModel.dto.messageId,
                prompt,
                label,
                scale.value,
                style.name,
                viewModel.dto.imagePosition,
            )
            val styleChanged = viewModel.styleChanged
            // The label counts as a negative prompt, so null and "" both report "no".
            val hasNegativePrompt = !label.isNullOrEmpty()
            val event = NamedEvent("text_2_image_remix_applied", false)
            val params = event.params
            // Only ordinals 0 to 2 are mapped. Any other ordinal throws, so adding a scale
            // constant needs a branch here.
            params["cfg_scale"] = when (scale.ordinal) {
                0 -> "low"
                1 -> "average"
                2 -> "high"
                else -> throw NoWhenBranchMatchedException()
            }
            params["change style"] = if (styleChanged) "yes" else "no"
            params["negative prompt"] = if (hasNegativePrompt) "yes" else "no"
            viewModel.tracker.logger.log(event)
            // The generate event is emitted only after the analytics event has been logged.
            viewModel.events.emit(GenerateImageEvent(data))
        }
    }
}

/*
 * Saves the screen's current style, aspect ratio and quantity through the repository and logs the
 * save. Only then does it set moveBack so the screen can leave.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.SettingsAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.logSettings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.update

suspend fun TextToImageSettingsViewModel.onSaveButtonClick() {
    // If no style is selected, requireNotNull throws, the error goes to Crashlytics and the first
    // style is saved instead. An empty list makes first() throw past this catch.
    val style = try {
        requireNotNull(mutableSettings.value.styles.firstOrNull { it.isSelected })
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        mutableSettings.value.styles.first()
    }

    // A ratio or quantity that was never chosen falls back to 1:1 and one generation; only their
    // value fields are stored.
    val ratio = mutableSettings.value.ratio ?: AspectRatio.RATIO_1_TO_1
    val quantity =
        mutableSettings.value.quantity ?: ImageGenerationQuantity._1_GENERATION
    generationRepository.updateStyle(style.idKey)
    generationRepository.updateRatio(ratio.value)
    generationRepository.updateQuantity(quantity.value)
    analytics.logSettings(action = SettingsAction.SAVE)
    // moveBack is set only after all three values are written: the screen then goes back.
    mutableSettings.update { it.copy(moveBack = true) }
}

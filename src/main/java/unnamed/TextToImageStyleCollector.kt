/*
 * Turns each Preferences snapshot into one image-generation setting and emits it downstream.
 * caseIndex picks aspect ratio, condition scale or quantity, and any other index yields the style.
 * Missing or unknown stored values fall back to a default instead of failing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.FlowCollector

class TextToImageStyleCollector(
    val downstream: FlowCollector<Any?>,
    val datasource: TextToImageStyleLocalDatasource,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A value that isn't Preferences throws ClassCastException.
                val preferences = value as Preferences
                val aspectRatioString = preferences[TextToImageStyleLocalDatasource.ASPECT_RATIO_KEY]
                // An absent key or a string matching no entry selects the first declared entry.
                val aspectRatio = AspectRatio.entries.firstOrNull { it.value == aspectRatioString }
                    ?: AspectRatio.entries.first()
                downstream.emit(aspectRatio)
            }
            1 -> {
                val preferences = value as Preferences
                val conditionScaleString =
                    preferences[TextToImageStyleLocalDatasource.EDIT_IMAGE_CONDITION_SCALE_KEY]
                val conditionScale = ConditionScale.entries.firstOrNull {
                    // A missing string is compared against LOW's value, and an unmatched one also
                    // yields LOW.
                    it.value == (conditionScaleString ?: ConditionScale.LOW.value)
                } ?: ConditionScale.LOW
                downstream.emit(conditionScale)
            }
            2 -> {
                val preferences = value as Preferences
                val quantityString = preferences[TextToImageStyleLocalDatasource.QUANTITY_KEY]
                // This falls back the same way as aspect ratio: the first declared entry.
                val quantity = ImageGenerationQuantity.entries.firstOrNull { it.value == quantityString }
                    ?: ImageGenerationQuantity.entries.first()
                downstream.emit(quantity)
            }
            else -> {
                val preferences = value as Preferences
                val styleId = preferences[TextToImageStyleLocalDatasource.STYLE_KEY]
                // The stored id, possibly null, goes to the datasource, which decides the result.
                val style = datasource.toTextToImageStyle(styleId)
                downstream.emit(style)
            }
        }
    }
}

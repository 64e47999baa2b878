package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity

/**
 * UI state of the text-to-image onboarding: selected page, style items, aspect ratio and quantity.
 */
data class TextToImageOnboardingStateUi(
    val selectedPage: Int?,
    val styleItemsUi: List<StyleItemUi>,
    val ratio: AspectRatio?,
    val quantity: ImageGenerationQuantity?,
)

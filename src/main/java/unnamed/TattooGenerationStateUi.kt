/*
 * Holds the tattoo generation screen's UI state: the description, the offered colors (each paired
 * with a TextId), placements and styles, the current selections, and three flags.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor

internal data class TattooGenerationStateUi constructor(
    val description: String,
    val colors: ArrayList<Pair<TattooColor, TextId>>,
    val placements: ArrayList<TextId>,
    val styles: ArrayList<TextId>,
    val selectedColor: TattooColor,
    val selectedPlacement: TextId,
    val isGenerateButtonEnabled: Boolean,
    val hasPromptError: Boolean,
    val isLocked: Boolean,
)

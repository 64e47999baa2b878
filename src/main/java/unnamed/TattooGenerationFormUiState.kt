package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor

/**
 * The tattoo form as its screen shows it (TattooGenerationFormViewModel.buildUiState): the description, one entry
 * per colour, placement and style with the chosen one marked, the chosen placement's label, and whether Generate
 * is enabled (a description is typed).
 */
data class TattooGenerationFormUiState(
    @JvmField val description: String,
    @JvmField val colors: ArrayList<TattooColorUi>,
    @JvmField val placements: ArrayList<TattooPlacementUi>,
    @JvmField val styles: ArrayList<TattooStyleUi>,
    @JvmField val selectedColor: TattooColor,
    @JvmField val selectedPlacement: TextId,
    @JvmField val isGenerateButtonEnabled: Boolean,
    @JvmField val hasPromptError: Boolean,
    @JvmField val isLocked: Boolean,
)

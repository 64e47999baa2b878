package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale

/**
 * Defaults describe an empty form: no prompt, no styles, generate disabled.
 */
data class EditImageViewState(
    val prompt: String = "",
    val negativePrompt: String? = null,
    val conditionScale: ConditionScale? = null,
    val styles: List<String> = listOf(),
    val isGenerateButtonEnabled: Boolean = false
)

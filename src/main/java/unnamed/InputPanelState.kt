package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/**
 * What the chat input panel shows: the switcher's modes and the selected one, the user's plan, the chat's
 * attachments, whether the model hint was shown and whether the chat is incognito.
 */
data class InputPanelState(
    val modes: List<ChatModel>,
    val selectedMode: SuperchatMode,
    val isPremium: Boolean,
    val attachments: List<AttachState>,
    val isModelHintShown: Boolean,
    val isIncognito: Boolean,
) {
    companion object {
        /** [values] in InputControllerViewModel.inputPanelState's order; no mode chosen yet reads as the default. */
        @Suppress("UNCHECKED_CAST")
        fun from(values: Array<*>) = InputPanelState(
            values[0] as List<ChatModel>,
            values[1] as SuperchatMode? ?: SuperchatMode.DEFAULT,
            values[2] as Boolean,
            (values[3] as List<Pair<String, AttachState>>).map { it.second },
            values[4] as Boolean,
            values[5] as Boolean,
        )
    }
}

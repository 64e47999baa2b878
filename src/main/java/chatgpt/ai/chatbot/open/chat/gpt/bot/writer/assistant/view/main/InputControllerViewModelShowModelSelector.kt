package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

/**
 * Открытие выбора модели.
 *
 * При visible сначала выставляет флаг и ждёт awaitKeyboardHiddenAnimated.
 */
internal class InputControllerViewModelShowModelSelector(
    private val visible: Boolean,
    private val viewModel: InputControllerViewModel,
) {
    suspend fun run() {
        // When visible, the picker opens only after the keyboard has finished hiding. Otherwise it
        // opens at once.
        if (visible) {
            viewModel.isStudyTooltipVisible.value = true
            viewModel.awaitKeyboardHiddenAnimated()
        }
        viewModel.isModelPickerOpen.value = true
    }
}

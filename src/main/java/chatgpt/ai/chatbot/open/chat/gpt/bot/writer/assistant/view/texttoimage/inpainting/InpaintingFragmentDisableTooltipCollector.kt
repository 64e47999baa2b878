/*
 * Passes every value from the disable-tooltip flow to handleTooltipValue, along with the view
 * model's disable callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

internal suspend fun InpaintingFragment.collectDisableTooltip() {
    viewModel.disableInpaintingEditTooltipFlow.collect {
        handleTooltipValue(it, viewModel::onDisableInpaintingEditTooltip)
    }
}

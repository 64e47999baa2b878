/*
 * Decides whether the inpainting button tooltip shows, based on a flag and the button's status.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.InpaintingInteractor.InpaintingButtonStatus

private fun showInpaintingButtonTooltip(
    isInpaintButtonATooltipNewStateEnabled: Boolean,
    inpaintingButtonStatus: InpaintingButtonStatus
): Boolean {
    // Example: flag true with NOT_VISIBLE gives false; flag false gives false for any status.
    return isInpaintButtonATooltipNewStateEnabled &&
            inpaintingButtonStatus != InpaintingButtonStatus.NOT_VISIBLE
}

/*
 * Turns off the inpainting button tooltip for ImageDetailsViewModel by handing the call to its
 * interactor viewed as a DraftStore.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore

/**
 * The as-cast throws ClassCastException if interactor is not a DraftStore.
 */
private suspend fun ImageDetailsViewModel.disableInpaintingButtonTooltip() {
    (interactor as DraftStore).disableInpaintingButtonTooltip()
}

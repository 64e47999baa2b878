/*
 * Suspending extension that records, through the view model's draft store, that the inpainting
 * tooltip is disabled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import unnamed.InpaintingViewModel

internal suspend fun InpaintingViewModel.disableInpaintingEditTooltip() {
    draftStore.markInpaintingTooltipDisabled()
}

/*
 * Passes each bitmap and undo strategy from originalBitmapFlow to handleSetupValue, in the order
 * they are emitted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

internal suspend fun InpaintingFragment.collectSetupData() {
    viewModel.originalBitmapFlow.collect { (bitmap, undoStrategy) ->
        handleSetupValue(bitmap, undoStrategy)
    }
}

/*
 * Stores the given state in savedStateHandle under "key_state".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

internal fun TrendsTwoImagesViewModel.saveState(state: TrendsTwoImagesState) {
    savedStateHandle["key_state"] = state
}

/*
 * Fetches the storytelling config and emits its item list to storytellings.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

internal suspend fun FeaturesViewModel.loadStorytellings() {
	val items = storytellingConfig.getStorytellingConfig().items
	storytellings.emit(items)
}

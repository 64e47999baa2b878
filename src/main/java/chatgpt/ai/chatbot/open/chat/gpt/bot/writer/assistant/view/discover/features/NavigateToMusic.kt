package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

/**
 * Finds a task by requestId and emits its id as a navigation event.
 */
internal suspend fun FeaturesViewModel.navigateToMusic(requestId: String) {
	val itemId = musicTaskInteractor.findTaskId(requestId)
	// An unknown requestId emits nothing, so no navigation event fires.
	if (itemId != null) {
		openMusicTask.emit(itemId)
	}
}

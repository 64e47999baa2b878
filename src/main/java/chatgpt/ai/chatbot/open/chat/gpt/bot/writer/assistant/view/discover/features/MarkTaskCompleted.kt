package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

/**
 * Marks a task as completed in the database.
 */
internal suspend fun FeaturesViewModel.markTaskCompleted(requestId: String) {
	// Keyed by requestId, not the item id that navigation finds and emits.
	musicTaskInteractor.updateTaskStatus(requestId,
		TaskStatus.COMPLETED
	)
}

/*
 * Picks where a music-generation click leads from the current task's status, then emits that
 * choice.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation

internal suspend fun FeaturesViewModel.onMusicGenerationClick() {
	val status = musicGenerationManager.currentTask.value?.status
	// With no current task the status is null and falls to TO_CREATION; pending or processing
	// tasks yield DISABLED.
	val target = when (status) {
		TaskStatus.COMPLETED -> MusicGenerationNavigation.TO_CHAT
		TaskStatus.PENDING,
		TaskStatus.PROCESSING -> MusicGenerationNavigation.DISABLED
		else -> MusicGenerationNavigation.TO_CREATION
	}
	musicGenerationNavigation.emit(target)
}

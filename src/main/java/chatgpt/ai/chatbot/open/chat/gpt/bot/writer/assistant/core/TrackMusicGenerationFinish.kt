/*
 * Reports the end of a music generation to analytics, resolving the task's track to log its prompt
 * and style with a success flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import analytics.AnalyticsTracker
import model.ChatTask

suspend fun CoreChatViewModel.trackMusicGenerationFinish(initialTask: ChatTask?) {
    val task = initialTask ?: return
    if (task.status == TaskStatus.EXTRAS_LOADED || task.status == TaskStatus.API_FAILED) {
        val trackId = musicTrackInteractor.value.findMusicId(task.id) ?: return
        val chatMessage = musicTrackInteractor.value.getMusicTrack(trackId) ?: return
        // EXTRAS_LOADED counts as success and API_FAILED as failure; a missing task, track id or
        // track skips logging.
        val isSuccessful = task.status == TaskStatus.EXTRAS_LOADED
        (analyticsTracker.value as AnalyticsTracker).logMusicGenerationFinish(chatMessage.prompt, chatMessage.style, isSuccessful, true)
    }
}

/*
 * Reports the outcome of a finished music generation task to the music tracker, after looking up
 * the stored answer by title with the task id; a missing music entry or answer ends without
 * tracking.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import unnamed.TaskData

internal suspend fun DiscoverViewModel.trackMusicGenerationFinish(initialTask: TaskData?) {
    val task = initialTask ?: return
    // Only EXTRAS_LOADED, counted as success, and API_FAILED, counted as failure, are tracked; a
    // null task or any other status returns early.
    if (task.taskStatus != TaskStatus.EXTRAS_LOADED && task.taskStatus != TaskStatus.API_FAILED) {
        return
    }

    val musicId = musicInteractor.value.getMusicByTitle(task.taskId) ?: return
    val answer = musicInteractor.value.getMusicAnswer(musicId) ?: return
    musicTracker.value.track(
        attempt = answer.title,
        trackId = answer.musicId,
        isSuccess = task.taskStatus == TaskStatus.EXTRAS_LOADED,
        isPrepareAgreements = true,
    )
}

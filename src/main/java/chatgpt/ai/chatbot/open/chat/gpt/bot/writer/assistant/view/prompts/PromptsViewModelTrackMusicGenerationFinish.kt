/*
 * Reports a finished music generation to the music tracker when the task has reached EXTRAS_LOADED
 * or API_FAILED. The task id is resolved to a generation id, which fetches the stored answer whose
 * doc id and count are sent on.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import unnamed.TaskData

class PromptsViewModelTrackMusicGenerationFinish(
    private val taskData: TaskData?,
    private val viewModel: PromptsViewModel
) {
    suspend fun invoke() {
        val task = taskData
        if (task != null) {
            // Only tasks that finished loading or failed at the API are tracked.
            if (task.taskStatus == TaskStatus.EXTRAS_LOADED || task.taskStatus == TaskStatus.API_FAILED) {
                // The task id serves as the lookup title; a null result ends tracking.
                val genTaskId = viewModel.musicInteractor.getMusicByTitle(task.taskId)
                if (genTaskId != null) {
                    val musicAnswer = viewModel.musicInteractor.getMusicAnswer(genTaskId)
                    if (musicAnswer != null) {
                        val docId = musicAnswer.docId
                        // The third argument is true for EXTRAS_LOADED and false for API_FAILED;
                        // the last is always true.
                        viewModel.musicTracker.trackMusicFinish(
                            docId,
                            musicAnswer.count,
                            task.taskStatus == TaskStatus.EXTRAS_LOADED,
                            true
                        )
                    }
                }
            }
        }
    }
}

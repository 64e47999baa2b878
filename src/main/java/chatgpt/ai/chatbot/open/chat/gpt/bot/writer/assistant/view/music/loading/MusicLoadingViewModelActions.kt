package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MusicGenerationProgress
import unnamed.MusicResultSuccess

/*
 * The music loading view model's coroutines (its compiled lambdas are not in the tree).
 */

/**
 * Starts the generation: the music chat with the request, the task on the server, then waits for
 * the track (the task is polled until done and its audio downloaded). The progress then names the
 * chat, which opens; a failure shows the error.
 */
internal fun MusicLoadingViewModel.launchLoad(): Job = viewModelScope.launch {
    val model = musicModel ?: return@launch
    try {
        messageId = interactor.createMusicChat(model).getOrThrow()
        val result = interactor.createMusicGenerationTask(messageId).getOrThrow()
        if (result !is MusicResultSuccess) throw MusicGenerationTaskIsNotSuccessful()
        taskId = result.taskId
        progress.update { it.copy(status = TaskStatus.API_PROCESSING) }
        interactor.loadMusicData(messageId)
        progress.value = MusicGenerationProgress(TaskStatus.EXTRAS_LOADED, interactor.getChatIdOfMessage(messageId) ?: -1L)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        showError(e)
    }
}

/** Retry: the generation under way is stopped first; the screen then closes. */
internal fun MusicLoadingViewModel.launchStopLoading() {
    viewModelScope.launch { cancelEvents.emit(taskId.isEmpty() || interactor.cancelLoading(taskId)) }
}

internal fun MusicLoadingViewModel.launchCompleteTask() {
    viewModelScope.launch { interactor.updateTaskStatus(taskId, TaskStatus.COMPLETED) }
}

/** A finished generation's task is completed; a cancelled one is stopped on the server and its chat goes. */
internal fun MusicLoadingViewModel.finishGeneration(success: Boolean) {
    if (success) return completeTask()
    stopObservingTask()
    if (taskId.isNotEmpty()) viewModelScope.launch(NonCancellable) { interactor.cancelLoading(taskId) }
}

/** The generated track's chat is shown in the history. */
internal suspend fun MusicLoadingViewModel.enableChatInHistory(chatId: Long) {
    interactor.enableChatInHistory(chatId)
}

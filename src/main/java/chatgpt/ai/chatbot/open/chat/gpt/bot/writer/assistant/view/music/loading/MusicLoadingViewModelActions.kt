package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading

import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WrongDateException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadMusicWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MusicGenerationProgress

/*
 * The music loading view model's coroutines (its compiled lambdas are not in the tree).
 */

/**
 * Starts the generation: the music chat with the request, then the track is made in the background
 * (LoadMusicWorker, as pkg/bs/LoadData enqueues it: the task on the server, polled until done, and
 * its audio downloaded), so it goes on while the user waits elsewhere. The progress then names the
 * chat, which opens; a failure shows the error (the worker's flags tell an update or a wrong date).
 */
internal fun MusicLoadingViewModel.launchLoad(): Job = viewModelScope.launch {
    val model = musicModel ?: return@launch
    try {
        messageId = interactor.createMusicChat(model).getOrThrow()
        val request = OneTimeWorkRequest.Builder(LoadMusicWorker::class.java)
            .addTag("LOAD_MUSIC")
            .setInputData(Data.Builder().putLong("task_id", messageId).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val workManager = WorkManager.getInstance(interactor.context)
        workManager.enqueue(request)
        progress.update { it.copy(status = TaskStatus.API_PROCESSING) }
        val work = workManager.getWorkInfoByIdFlow(request.id).first { it?.state?.isFinished == true }!!
        taskId = interactor.getTask(messageId)?.remoteTaskId.orEmpty()
        if (work.state != WorkInfo.State.SUCCEEDED) throw when {
            work.outputData.getBoolean("updateRequired", false) -> UpdateRequiredException(412)
            work.outputData.getBoolean("wrongDate", false) -> WrongDateException(401)
            else -> MusicGenerationTaskIsNotSuccessful()
        }
        progress.value = MusicGenerationProgress(TaskStatus.EXTRAS_LOADED, interactor.getChatIdOfMessage(messageId) ?: -1L)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        showError(e)
    }
}

/** Retry: the generation under way is stopped first; the screen then closes. */
internal fun MusicLoadingViewModel.launchStopLoading() {
    viewModelScope.launch { val id = remoteTaskId(); cancelEvents.emit(id.isEmpty() || interactor.cancelLoading(id)) }
}

internal fun MusicLoadingViewModel.launchCompleteTask() {
    viewModelScope.launch { interactor.updateTaskStatus(taskId, TaskStatus.COMPLETED) }
}

/** A finished generation's task is completed; a cancelled one is stopped on the server and its chat goes. */
internal fun MusicLoadingViewModel.finishGeneration(success: Boolean) {
    if (success) return completeTask()
    stopObservingTask()
    WorkManager.getInstance(interactor.context).cancelAllWorkByTag("LOAD_MUSIC")
    viewModelScope.launch(NonCancellable) { remoteTaskId().takeIf { it.isNotEmpty() }?.let { interactor.cancelLoading(it) } }
}

/** The generated track's chat is shown in the history. */
internal suspend fun MusicLoadingViewModel.enableChatInHistory(chatId: Long) {
    interactor.enableChatInHistory(chatId)
}

/** The generation's task on the server, once the background loading has made it. */
private suspend fun MusicLoadingViewModel.remoteTaskId(): String =
    taskId.ifEmpty { if (messageId < 0) "" else interactor.getTask(messageId)?.remoteTaskId.orEmpty() }

/*
 * Starts a music generation job and keeps watching it after this function returns. It logs an
 * analytics event, creates a task from the view model's generation model and enqueues a
 * LoadMusicWorker for the new task id. Two coroutines then run in the caller's scope. One passes
 * WorkInfoSource updates to a MusicTaskCollector. The other turns a FAILED work state into an
 * error in uiState.
 */
package pkg.bs

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.WorkInfoSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WrongDateException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadMusicWorker
import events.AnalyticsEvent
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun MusicLoadingViewModel.loadData(musicExtensionScope: CoroutineScope) {
    analytics.logger.log(AnalyticsEvent.MUSIC_LOADING)
    // With no generation model the function returns quietly, but only after the analytics event
    // has been logged.
    val prompt = this.generationModel ?: return
    val runCatching = interactor.createMusicTask(prompt)
    // If task creation fails, loading is cleared and the error is shown, and no work is enqueued.
    runCatching.exceptionOrNull()?.let { error ->
        setLoading(false)
        uiState.update { it.copy(error = error) }
        return
    }
    val taskId = runCatching.getOrThrow()
    val taskRepository = interactor.repository as TaskRepository
    // The worker reads the task id under "task_id". It starts with no delay, and only while a
    // network connection is available.
    val taskWorkRequest = OneTimeWorkRequest.Builder(LoadMusicWorker::class.java)
        .addTag("LOAD_MUSIC")
        .setInputData(Data.Builder().putLong("task_id", taskId).build())
        .setInitialDelay(Duration.ZERO)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    taskRepository.workManager.enqueue(taskWorkRequest)
    val uuid = taskWorkRequest.id
    // Both collectors are launched in the supplied scope, so they outlive this call until that
    // scope is cancelled.
    musicExtensionScope.launch {
        (interactor.workInfoSource as WorkInfoSource)
            .observe()
            .collect(MusicTaskCollector(this@loadData, 1))
    }

    musicExtensionScope.launch {
        taskRepository
            .workManager
            .getWorkInfoByIdFlow(uuid)
            .collectLatest { workInfo ->
                if (workInfo.state == WorkInfo.State.FAILED) {
                    // The worker reports the failure cause through boolean flags in its output
                    val outputData = workInfo.outputData
                    val updateRequired = outputData.getBoolean("updateRequired", false)
                    val wrongDate = outputData.getBoolean("wrongDate", false)
                    // updateRequired is checked before wrongDate. If both flags are true,
                    // UpdateRequiredException wins. If neither is set, the generic failure error
                    // is used.
                    val error = if (updateRequired) UpdateRequiredException(412)
                    else if (wrongDate) WrongDateException(401) else MusicGenerationTaskIsNotSuccessful()
                    // onTaskFailed runs before loading is cleared and the error is published.
                    onTaskFailed()
                    setLoading(false)
                    uiState.update { it.copy(error = error) }
                }
            }
    }
}

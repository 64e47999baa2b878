package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases.PhotoCasesFinishedEvent.PhotoCasesResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext
import unnamed.ContentData
import unnamed.ImageLoadError
import unnamed.ImageLoadSkipped
import unnamed.ImageLoadSuccess
import unnamed.Logging
import unnamed.SubscriptionRepository
import unnamed.SummarizationUiState

/**
 * The loading's work (PhotoCasesLoadingViewModel's load job): the photos go up to the backend, the case's
 * generation (the trend's pictures) is asked for with them, its task is checked until it is done, and the
 * picture it made is downloaded and handed on. A failure ends the loading with its error.
 */
internal class PhotoCasesLoadingLoadData(
    private val receiver: PhotoCasesLoadingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(receiver) {
        try {
            // A picker's content Uri is copied into the app's cache first, as the detector's and documents' files are.
            val files = imageRecognitionData.paths.map { path ->
                Uri.parse(path).let { if (it.scheme == null || it.scheme == "file") it.path!! else GlobalContext.get().get<SubscriptionRepository>().copyToCache(it) }
            }
            val fileIds = files.map { file ->
                uploadUseCase.uploadAttachment(file, FeatureName.TEXT_TO_IMAGE) ?: error("the photo was not uploaded")
            }
            val taskId = resultFlowHolder.requestTrendImages(contentDataNavArg?.folderId, fileIds)
            while (true) {
                when (analyticsTracker.loadPhotoCase(taskId).getOrThrow()) {
                    ImageLoadSuccess -> break
                    ImageLoadError -> error("the generation failed")
                    ImageLoadSkipped -> recognitionTimer.awaitNextCheck()
                }
            }
            resultFlowHolder.result.value = analyticsTracker.downloadImage(taskId) ?: error("the picture was not downloaded")
            // The case is kept as a chat (the photos and the made picture), which the chat screen opens.
            chatId = GlobalContext.get().get<ChatGenerationRepository>().saveResult(
                photoCasesType ?: PhotoCasesType.ImageContent,
                contentDataNavArg?.let { ContentData(it.systemName, it.folderId, it.sectionName) },
                files,
                resultFlowHolder.result.value!!,
            )
            mutableState.update { SummarizationUiState(true, null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e)
            mutableState.update { SummarizationUiState(false, e) }
        }
    }
}

/** The loading stopped while its work ran: nothing it made is handed on. */
internal class PhotoCasesLoadingStop(
    private val receiver: PhotoCasesLoadingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.resultFlowHolder.result.value = null
    }
}

/** How a recognition of the photo ended, for the log. */
internal class PhotoCasesRecognitionFinished(
    private val receiver: PhotoCasesLoadingViewModel,
    private val result: PhotoCasesResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logging.logger.i("Photo case %s finished: %s", receiver.photoCasesType, result.value)
    }
}

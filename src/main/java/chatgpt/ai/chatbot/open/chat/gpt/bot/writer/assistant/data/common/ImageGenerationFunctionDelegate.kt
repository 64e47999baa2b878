/*
 * Records image attachments from a streamed reply for a chat session and shows their progress
 * through function-scope states. downloadImages writes a Downloading state, has downloadAndSave
 * insert a placeholder row per task and fetch and cache every image in parallel, then passes the
 * first task's model and the chosen function type to the edit or generate callback before writing
 * Downloaded and saving the finished rows. setImageLoadingState writes one state, then launches a
 * job in the shared scope that advances to the queued and generating states at four-second
 * intervals. Jobs sit in the passed-in activeJobs map keyed by id, so a new call cancels the job
 * left by an earlier one for that id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.GeneratingImageState
import unnamed.ImageEntity
import unnamed.ImageQueuedState
import unnamed.Identifiable
import unnamed.PhotoCasesTextToImageLambda
import unnamed.StreamAttachmentEntity
import unnamed.randomUuidString

class ImageGenerationFunctionDelegate(
    private val scope: CoroutineScope,
    private val localDataSource: ChatMessagesLocalDatasource,
    private val remoteSource: TextToImageRemoteDataSource,
    private val imageLoader: GeniusImageManager,
    private val activeJobs: MutableMap<Long, Job>
) {

    suspend fun downloadImages(
        sessionId: Long,
        tasks: List<StreamAttachmentEntity>,
        messageId: String,
        functions: List<String>,
        prompt: String,
        onEdit: PhotoCasesTextToImageLambda,
        onGenerate: PhotoCasesTextToImageLambda
    ) {
        // With no tasks nothing is written: no state change, no callback.
        if (tasks.isEmpty()) return

        localDataSource.updateFunctionScopeState(
            sessionId = sessionId,
            stateType = FunctionScopeStateType.IMAGE_GENERATE,
            stateId = "Downloading"
        )

        // The multi variant is checked first, so functions holding both "image_editor_multi" and
        // "image_editor" give IMAGE_EDITOR_MULTI.
        val editFunction = when {
            "image_editor_multi" in functions -> FunctionScopeType.IMAGE_EDITOR_MULTI
            "image_editor" in functions -> FunctionScopeType.IMAGE_EDITOR
            else -> null
        }

        // Stays null when neither name is present, and that null is passed on to onGenerate.
        val generateFunction = when {
            "image_generation_v2" in functions -> FunctionScopeType.IMAGE_GENERATION_V2
            "image_generation" in functions -> FunctionScopeType.IMAGE_GENERATION
            else -> null
        }

        // Editing wins over generation: functions ["image_editor", "image_generation"] give EDIT,
        // and only onEdit runs.
        val type = if (editFunction != null) ImageType.EDIT else ImageType.GENERATION

        // Suspends until every download has finished; placeholder rows are already stored by then.
        val imageList = downloadAndSave(tasks, sessionId, messageId, type, prompt) { imageEntity ->
            localDataSource.insertImage(imageEntity)
        }

        if (editFunction != null) {
            onEdit.invoke(
                tasks.firstOrNull()?.model, editFunction
            )
        } else {
            onGenerate.invoke(
                tasks.firstOrNull()?.model, generateFunction
            )
        }

        localDataSource.updateFunctionScopeState(
            sessionId = sessionId,
            stateType = FunctionScopeStateType.IMAGE_GENERATE,
            stateId = "Downloaded"
        )

        // The rows keep the fileId of the placeholders inserted earlier, now with the cached local
        // path and the real url.
        localDataSource.updateImages(imageList)
    }

    // Stores a placeholder entry for every task, then downloads and caches all images in parallel.
    private suspend fun downloadAndSave(
        tasks: List<StreamAttachmentEntity>,
        sessionId: Long,
        messageId: String,
        type: ImageType,
        prompt: String,
        onImageCreated: suspend (ImageEntity) -> Unit
    ): List<ImageEntity> = coroutineScope {
        // Each placeholder is inserted before its download starts. If any download throws,
        // awaitAll rethrows, coroutineScope cancels the others, and downloadImages stops before
        // writing Downloaded or updating rows.
        tasks.map { streamAttachmentEntity ->

            val id = randomUuidString()
            // A fresh UUID per task gives each placeholder its own fileId; size and sync state are
            // fixed values.
            val imageEntity = ImageEntity(
                fileId = id,
                promptString = prompt,
                localPath = "--preview_image_url--",
                url = "--preview_image_url--",
                sessionId = sessionId,
                prompt = streamAttachmentEntity.prompt,
                messageId = messageId,
                size = "1024x1024",
                openAiFileId = streamAttachmentEntity.fileId,
                model = streamAttachmentEntity.model,
                imageType = type,
                null,
                fileSyncState = FileSyncState.Success
            )
            onImageCreated(imageEntity)
            // awaitAll returns results in task order, so the list lines up with the input.
            async {
                // getImageFile runs before cacheImage; every other field is kept from the
                // placeholder.
                imageEntity.copy(
                    localPath = imageLoader.cacheImage(
                        url = streamAttachmentEntity.url,
                        file = remoteSource.getImageFile(streamAttachmentEntity.url)
                    ),
                    url = streamAttachmentEntity.url
                )
            }
        }.awaitAll()
    }

    /**
     * imageId is written as the sessionId of the state update.
     */
    suspend fun setImageLoadingState(imageId: Long, loadingState: Identifiable) {
        localDataSource.updateFunctionScopeState(
            sessionId = imageId,
            stateType = FunctionScopeStateType.IMAGE_GENERATE,
            stateId = loadingState.getId()
        )
        // Steps through the remaining loading states in the background.
        activeJobs[imageId]?.cancel()
        // The old job is cancelled before the new one replaces it, so two sequences for one id do
        // not interleave.
        activeJobs[imageId] = scope.launch {
            for (step in listOf(
                ImageQueuedState,
                GeneratingImageState
            )) {
                // First step lands 4 s after the call, the second 8 s after.
                delay(4000)

                localDataSource.updateFunctionScopeState(
                    sessionId = imageId,
                    stateType = FunctionScopeStateType.IMAGE_GENERATE,
                    stateId = step.getId()
                )
            }
            // Only removes the entry if it is still this job, so a finished older job cannot drop
            // a newer one's entry.
            if (activeJobs[imageId] === coroutineContext[Job]) activeJobs.remove(imageId)
        }
    }
}

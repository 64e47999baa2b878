/*
 * Passes image download requests straight to the remote text-to-image source and stores each
 * chat's image-generation loading state. For each chat id, activeJobs holds at most one observer
 * job. Every setImageLoadingState call cancels the chat's previous observer, and it starts a new
 * one only for an ImageLoadingItem state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.CoroutineContextHolder
import unnamed.Database
import unnamed.Identifiable
import unnamed.ImageLoadingItem
import unnamed.PromptBuilder
import java.util.concurrent.ConcurrentHashMap

class ImageGenerationFunctionDelegate(
    private val scope: CoroutineContextHolder,
    private val localDataSource: ChatMessagesLocalDatasource,
    private val remoteSource: TextToImageRemoteDataSource,
    private val imageLoader: Database,
) {
    /**
     * Maps a chat id to the job observing its image loading. Entries are replaced or removed by
     * setImageLoadingState.
     */
    private val activeJobs: ConcurrentHashMap<Long, Job> = ConcurrentHashMap()
    suspend fun downloadImages(
        sessionId: Long,
        images: List<*>,
        sessionKey: String,
        editImageVersions: List<*>,
        imageGenerationType: String,
        scopeStateFactory: PromptBuilder,
        onImageSaveListener: PromptBuilder,
    ) {
        // Runs the remote call inside coroutineScope, so the caller resumes only after it returns,
        // and any exception it throws reaches the caller.
        coroutineScope {
            remoteSource.downloadImages(
                sessionId,
                images,
                sessionKey,
                editImageVersions,
                imageGenerationType,
                scopeStateFactory,
                onImageSaveListener,
            )
        }
    }

    suspend fun setImageLoadingState(sessionId: Long, loading: Identifiable) {
        // The stored state is the loading item's id.
        localDataSource.updateFunctionScopeState(
            scopeType = FunctionScopeStateType.IMAGE_GENERATE,
            chatId = sessionId,
            state = loading.id,
        )
        // The old observer is cancelled first. A non-ImageLoadingItem state therefore leaves no
        // observer running for the chat.
        activeJobs.remove(sessionId)?.cancel()
        if (loading is ImageLoadingItem) {
            activeJobs[sessionId] = scope.launch {
                imageLoader.observeImageLoading(sessionId)
            }
        }
    }
}

/*
 * Edits an image in a chat through one of two backends, chosen by the owner's chat type.
 * Afterwards it clears the chat's loading state and applies the outcome. On success it counts the
 * received message and, when tracking is requested, records web-search counts and a delivered
 * event. On failure it reports the error. Finally it emits the message with its result into the
 * shared flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ImageGenerationParams
import unnamed.ResultSendMessageState
import unnamed.SendMessageResult

internal class EditImageByIdRunner(
    private val flow: MutableStateFlow<ResultSendMessageState>,
    private val message: ChatMessage,
    private val owner: ChatRecord,
    private val manager: MessageManagerInteractor,
    private val chatId: Long,
    private val imageData: EditImageData,
    private val featureName: FeatureName?,
    private val sessionInfo: ImageGenerationParams,
    private val forceSave: Boolean
) {

    suspend fun run() {
        // Branches are chosen by the position of the chat type in ChatType
        val result = when (owner.chatType.ordinal) {
            // Ordinal 0 goes through the repository, while ordinals 1, 11 and 12 go through
            // settings; any other type yields an empty success with no request.
            0 -> {
                // A null feature name returns at once, so the loading state stays set and nothing
                // is emitted to the flow.
                val feature = featureName ?: return
                manager.repositoryProvider.createImageEdit(chatId, imageData, feature)
            }

            1, 11, 12 -> {
                val settings = manager.settingsLazy.value
                val featureName1 = featureName ?: return
                settings.editImage(chatId, owner.chatType, imageData, featureName1)
            }

            else -> Result.success(SendMessageResult())
        }
        // The 50 ms pause comes before the loading state is reset.
        delay(50L)
        manager.repositoryProvider.setChatLoadingState(chatId, ChatLoadingState.None)

        val response = result.getOrNull()
        if (response != null) {
            manager.managerLazy.value.bumpReceivedMessageCount()
            // The web-search count and the delivered event are recorded only for responses flagged
            // for tracking.
            if (response.isTrackTextSent) {
                response.scopes?.let {
                    manager.dataSourceLazy.value.increaseWebSearchCountBy(it.sumWebSearchCounts())
                }
                manager.trackChatDeliveredEvent(owner, sessionInfo, response, forceSave, null, null, null, owner.assistantId)
            }
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            unnamed.Analytics.ErrorEncountered.broadcastReset()
            manager.reportError(error)
        }
        // Success, failure and the fallback case all reach this emission.
        flow.emit(ResultSendMessageState(message, result))
    }
}

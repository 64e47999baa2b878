package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.TextToImageSettingsDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** The photo cases' loading clock: the wait before a running generation's task is checked again. */
class RecognitionTimer {
    suspend fun awaitNextCheck() = delay(1.seconds)
}

/**
 * The photo cases' generation: a trend's pictures asked of the backend for the uploaded photos, and the
 * picture it made, for the screen after the loading.
 */
class ResultFlowHolder(
    private val remoteDataSource: TextToImageRemoteDataSource,
    private val settings: TextToImageSettingsDelegate,
) {
    val result = MutableStateFlow<String?>(null)

    /** The generation's task id; the model is the one for a request with an input picture. */
    suspend fun requestTrendImages(promptId: String?, fileIds: List<String>): String {
        val model = settings.request(isEdit = false, hasImage = true, style = null)
        return remoteDataSource.getImageTrendTaskId(TrendImageRequest(promptId, model, fileIds, false, null), FeatureName.TEXT_TO_IMAGE).taskId
    }
}

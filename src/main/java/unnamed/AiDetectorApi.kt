package unnamed

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST
import timber.log.Timber

/** The backend's AI-text detector (`GeniusAiDetectorRepository` calls it): the share of human writing it sees, in percent. */
interface AiDetectorDataSource {
    @AuthTokenAnnotation
    @POST("ai-detector/text")
    suspend fun detectText(@Body request: AiDetectorRequest): AiDetectorResponse

    /** An uploaded file (its id): the score and the text the backend read from it. */
    @AuthTokenAnnotation
    @POST("ai-detector/file")
    suspend fun detectFile(@Body request: AiDetectorFileRequest): AiDetectorResponse
}

@Serializable
data class AiDetectorRequest(val text: String)

@Serializable
data class AiDetectorFileRequest(val fileId: String)

@Serializable
data class AiDetectorResponse(val humanProbability: Float, val content: String? = null)

/** A file's analysis: the share of AI writing (0..1) and the text it was read from. */
data class AiDetectorResult(val score: Float, val text: String)

/** The AI detector's requests as its view model makes them (`GeniusAiDetectorRepository`). */
interface DetectorRepository {
    suspend fun analyzeFile(file: String): CallResult<AiDetectorResult>

    suspend fun analyzeText(text: String): CallResult<Float>
}

typealias AiDetectorRepository = DetectorRepository

typealias DataResult<T> = CallResult<T>

typealias Failure2 = AuthFailure

/** Logs a failed request (the error itself is mapped and handed on by the caller). */
object StoreClearObserver {
    @JvmStatic
    fun logError() = Timber.w("AI detector request failed")
}

/** Whether the user may send a request now, and the refresh of the user's credits (`UserInfoRepository`). */
interface ApiKeyStore {
    fun hasAccess(): Boolean

    suspend fun syncUserInfo(): Result<Unit>
}

/** A picked file copied into the app's cache (`GeniusFileManager`): its path. */
interface SubscriptionRepository {
    fun copyToCache(uri: Uri): String
}

/** A file uploaded for a feature (`ConnectionGuardedAttachDataSource`): its id on the backend. */
interface HistoryStore {
    suspend fun uploadAttachment(filePath: String, featureName: FeatureName): String?
}

/** Ads kept ready to show (`AdCacheRepository`). */
interface AdCache {
    val stateFlow: StateFlow<Boolean>
}

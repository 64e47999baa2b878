/*
 * loadPhotoCase asks the task repository for a task's result and maps its status to a load state.
 * When a task is finished, its info is also put in an in-memory cache. downloadImage reads only
 * that cache, so it gives null for any task this instance has not first seen as API_DONE through
 * loadPhotoCase.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ImageTaskMeta
import unnamed.ImageLoadError
import unnamed.ImageLoadSkipped
import unnamed.ImageLoadState
import unnamed.ImageLoadSuccess
import unnamed.ImageRepository
import unnamed.TaskInfo
import unnamed.TaskInserter

/**
 * The photo-case (image trend) results: a trend task is checked with the backend through the task repository,
 * and the first image of a finished one is downloaded to the app's files when asked for.
 */
class PhotoCasesRepository(
    private val context: Context,
    private val taskRepository: TaskInserter,
    private val httpClient: OkHttpClient,
) : ImageRepository {
    /**
     * Maps a task id to the info of a task seen finished. Entries are added on API_DONE and never
     * removed here.
     */
    private val finished = ConcurrentHashMap<String, TaskInfo>()

    override suspend fun loadPhotoCase(taskId: String): Result<ImageLoadState> =
        taskRepository.loadTaskResult(taskId).map { info ->
            when (info.taskStatus) {
                // The cache write rides along with the success value, and it is the step
                // downloadImage relies on.
                TaskStatus.API_DONE -> ImageLoadSuccess.also { finished[taskId] = info }
                // Failed and cancelled both map to ImageLoadError. Any other status maps to
                // ImageLoadSkipped. A failed loadTaskResult stays a failure through map.
                TaskStatus.API_FAILED, TaskStatus.API_CANCELLED -> ImageLoadError
                else -> ImageLoadSkipped
            }
        }

    override suspend fun downloadImage(taskId: String): String? = withContext(Dispatchers.IO) {
        // Null when the task is not cached, its meta is not ImageTaskMeta, it has no images, or
        // the first image is not a String.
        val url = (finished[taskId]?.meta as? ImageTaskMeta)?.images?.firstOrNull() as? String ?: return@withContext null
        runCatching {
            // The OkHttp call is blocking, hence the IO dispatcher. use closes the response on
            // every path, and a non-2xx answer gives null with no file written.
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                // For task abc the file is filesDir/image_trends/abc.png. A later download of the
                // same task overwrites it.
                val file = File(context.filesDir, "image_trends/$taskId.png").apply { parentFile?.mkdirs() }
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                // The path is returned only after the copy ends. Any exception, such as a network
                // error, an I/O error or a missing body, becomes null.
                file.absolutePath
            }
        }.getOrNull()
    }
}

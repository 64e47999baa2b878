/*
 * Talks to the image API for generating, editing and trend-image requests, and downloads finished
 * images into local files. The API calls and getImageFile run on the IO dispatcher, and each API
 * call passes the feature's apiType value along with its request. getImageFile reaches
 * downloadImage, which fetches the image with OkHttp and picks a file extension. For SVG images,
 * downloadImage hands off to downloadWithCoil, which fetches the URL again through Coil and stores
 * the decoded bitmap as a PNG. Coil failures are reported to analytics and then rethrown to the
 * caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber
import unnamed.AnalyticsClient
import unnamed.EditImageRequest
import unnamed.GeneratedImageRequest
import unnamed.ImageApi
import unnamed.ScreenShowEvent
import unnamed.TrendImageRequest

class TextToImageRemoteDataSource(
    private val context: Context,
    private val json: Json,
    private val imageApi: ImageApi,
    private val httpClient: OkHttpClient,
    private val analyticsTracker: AnalyticsClient
) {
    companion object {
        fun getFileExtensionFromUrl(url: String): String? {
            try {
                val path = Uri.parse(url).path
                if (path != null) {
                    val extension = path.substringAfterLast('.', "").lowercase()
                    if (extension in listOf("jpg", "jpeg", "png", "webp", "gif", "svg")) {
                        return extension
                    }
                }
            } catch (e: Exception) {
                // Ignore and fallback
            }
            return null
        }

        /**
         * Only exact MIME strings match, so a value with parameters such as "image/png; charset=x"
         * returns null.
         */
        fun getExtensionForMimeType(mimeType: String?): String? {
            return when (mimeType) {
                "image/jpeg" -> "jpg"
                "image/png" -> "png"
                "image/webp" -> "webp"
                "image/gif" -> "gif"
                "image/svg+xml" -> "svg"
                else -> null
            }
        }
    }

    /**
     * The call blocks on the current thread, and getImageFile moves it to IO. The file argument is
     * the directory the new file is created in, and any non-2xx code throws.
     */
    suspend fun downloadImage(url: String, file: File): File {
        val request = Request.Builder()
            .url(url)
            .build()

        val response = httpClient.newCall(request).execute()

        // use closes the response on every exit, including the early SVG return and thrown errors.
        return response.use {
            if (!response.isSuccessful) {
                throw Exception("Failed to load image, http code = ${response.code}")
            }

            val body = response.body ?: throw Exception("Empty response body")
            val contentType = body.contentType()
            // The extension comes from the Content-Type header, then the URL path, then "jpg". For
            // example, "application/octet-stream" for ".../x.webp" gives "webp".
            var fileExtension = getExtensionForMimeType(contentType?.toString())

            if (fileExtension == null) {
                fileExtension = getFileExtensionFromUrl(url)
            }

            if (fileExtension == null) {
                fileExtension = "jpg"
            }

            // The SVG body is not written here, so the URL is fetched a second time.
            if (fileExtension == "svg") {
                // If it is a svg let's use Coil to decode it
                return downloadWithCoil(url, file)
            }

            // A random UUID in the name stops repeated downloads into the same directory from
            // overwriting each other.
            val destFile = File(file, "downloaded_${UUID.randomUUID()}.$fileExtension")
            destFile.sink().buffer().use { sink ->
                sink.writeAll(body.source())
            }
            destFile
        }
    }

    /**
     * Both caches are disabled, so every call loads the URL afresh, and allowHardware(false) asks
     * Coil for a non-hardware bitmap.
     */
    suspend fun downloadWithCoil(url: String, file: File): File {
        val imageLoader = SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                val originalBitmap = result.image.toBitmap()

                // The name is built from the current millisecond, so two saves in the same
                // millisecond write to the same file and the later one replaces the earlier.
                val imageFile = File(file, "downloaded_${System.currentTimeMillis()}.png")
                if (!imageFile.exists()) {
                    imageFile.createNewFile()
                }
                FileOutputStream(imageFile).use { out ->
                    originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                imageFile
            }
            is ErrorResult -> {
                val cause = result.throwable
                val errorMessage = cause.message
                // The failure is tracked with the exception message, which may be null, as
                // "error_message", and then the original throwable is rethrown.
                analyticsTracker.trackIfConsented(
                    ScreenShowEvent(
                        event = "text_2_image_load_failed",
                        trackIfConsented = false
                    ).apply { params["error_message"] = errorMessage }
                )
                throw cause
            }
        }
    }

    suspend fun getImageUrl(
        prompt: String,
        count: Int?,
        model: String,
        feature: FeatureName,
        size: String?
    ) = withContext(Dispatchers.IO) {
        // count and size are passed through unchanged, and the last two request fields are null.
        imageApi.generateImages(GeneratedImageRequest(model, prompt, count, size, null, null), feature.apiType.value)
    }

    suspend fun getImageFile(
        url: String
    ) = withContext(Dispatchers.IO) {
        // Files are saved in the app's cache directory.
        downloadImage(url, context.cacheDir)
    }

    suspend fun getEditedImageData(
        gptModel: String?,
        prompt: String,
        feature: FeatureName,
        fileId: String,
        conditionScale: Int,
        maskData: String? = null,
        style: String? = null,
    ): Any? {
        // A null gptModel makes requireNotNull throw. The error is logged and recorded to
        // Crashlytics, and GPT_4_OMNI_MINI's model name is used so the edit request is still sent.
        val model = try {
            requireNotNull(gptModel)
        } catch (ex: Exception) {
            Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            GptModel.GPT_4_OMNI_MINI.modelName
        }
        return withContext(Dispatchers.IO) {
            imageApi.editImage(EditImageRequest(model, prompt, null, style, fileId, conditionScale, maskData, null, null), feature.apiType.value)
        }
    }

    suspend fun getImageTrendTaskId(
        request: TrendImageRequest,
        feature: FeatureName
    ) = withContext(Dispatchers.IO) {
        // Returns whatever the API returns for the trend request, without wrapping it.
        imageApi.requestTrendImages(request, feature.apiType.value)
    }
}

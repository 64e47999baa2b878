package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logging
import unnamed.CameraResult
import unnamed.OpenAiVisionList
import unnamed.OpenLoadingScreen

/**
 * The preview's start (PhotoCasesPreviewViewModel's first coroutine): the picture to show, cut to
 * the camera's frame when there is one.
 */
internal class PhotoCasesPreviewViewModelInit(
    private val receiver: PhotoCasesPreviewViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(receiver) {
        val cropOptions = cropOptions
        val uri =
            if (cropOptions == null) Uri.parse(previewData.paths.first())
            else userRepository.saveCroppedImageToGallery(Uri.parse(previewData.paths.first()), cropOptions) ?: Uri.parse(previewData.paths.first())
        errorState.update {
            uri
        }
    }
}

/**
 * "Use photo": turns the shown photo into one step to the next screen, or into a banner event when
 * limits or feature locks apply.
 */
fun PhotoCasesPreviewViewModel.onUsePhotoClick(bitmap: Bitmap?) {
    val analytics = cropper
    val previewData = previewData

    viewModelScope.launch {
        // A user without requests left (and not premium) is blocked before any feature
        // check, so they only see the limits banner.
        if (!imageRepository.hasAccess()) {
            if (firebaseSource.getLimitsAbTesting() == LimitsAbTesting.VERSION_C) {
                eventChannel.emit(BannerFromUi.LIMIT_COUNTER_C_VARIANT)
            } else {
                eventChannel.emit(BannerFromUi.LIMITS)
            }
            return@launch
        }
        // RoastPrompt, ImageContent and Math skip the AiVision lock; only the other preview
        // types are gated by it.
        if (previewData !is PreviewData.RoastPrompt && previewData !is PreviewData.ImageContent && previewData !is PreviewData.Math) {
            if (useCase.isFeatureLocked(BotFeature.AiVision::class.java, analytics.isPremium())) {
                eventChannel.emit(BannerFromUi.BOT)
                return@launch
            }
        }
        // errorState holds the image URI chosen in init, not an error; until that coroutine
        // finishes it is null and the click does nothing.
        val imagePath = errorState.value ?: return@launch
        // RoastPrompt sends its own data; the other types send the preview URI or, for
        // Math, the saved bitmap.
        when (previewData) {
            is PreviewData.GetResult -> loadingChannel.emit(CameraResult(imagePath.toString()))
            is PreviewData.PhotoCases -> loadingChannel.emit(
                OpenAiVisionList(
                    previewData.data.withPaths(
                        listOf(imagePath.toString())
                    )
                )
            )

            is PreviewData.RoastPrompt -> loadingChannel.emit(
                OpenLoadingScreen(
                    previewData.data,
                    null
                )
            )

            is PreviewData.ImageContent -> loadingChannel.emit(
                OpenLoadingScreen(
                    previewData.data.withPaths(
                        listOf(imagePath.toString())
                    ), previewData.contentData
                )
            )

            is PreviewData.Math -> {
                // Falls back to the current image when the bitmap is missing or can't be saved
                val savedUri = try {
                    bitmap?.let { fileStore.cacheCroppedBitmap(it) }
                } catch (e: Exception) {
                    // A failed save is only logged; the null result leads to the fallback
                    // below.
                    Logging.logger.e(e)
                    null
                }
                loadingChannel.emit(
                    OpenLoadingScreen(
                        previewData.data.withPaths(
                            listOf(
                                (savedUri ?: imagePath).toString()
                            )
                        ), null
                    )
                )
            }
        }
    }
}

/** The pro plate's tap: its paywall banner (PhotoCasesPreviewCollector kind 1 opens it). */
fun PhotoCasesPreviewViewModel.onProClick() {
    viewModelScope.launch { eventChannel.emit(BannerFromUi.PRO_PLATE) }
}

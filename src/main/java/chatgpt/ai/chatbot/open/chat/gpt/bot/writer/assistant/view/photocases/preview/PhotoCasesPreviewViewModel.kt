package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.FileStore
import unnamed.GetResult
import unnamed.ImageContent
import unnamed.PhotoCases
import unnamed.PremiumStatus

/**
 * Turns a picked photo into one loading request, or into a banner event when limits or feature
 * locks apply.
 */
class PhotoCasesPreviewViewModel(
    private val eventChannel: MutableSharedFlow<Any>,
    private val previewData: PreviewData,
    private val loadingChannel: MutableSharedFlow<Any>,
    private val cropOptions: CropOptions?,
    private val imageRepository: ImageRepository,
    private val errorState: MutableStateFlow<Uri?> = MutableStateFlow(null),
    private val fileStore: FileStore,
    private val firebaseSource: FirebaseSource,
    private val useCase: CheckFeatureLockedUseCase,
    private val analytics: PremiumStatus,
) : ViewModel() {

    init {
        viewModelScope.launch {
            val uri =
                if (cropOptions == null) Uri.parse(previewData.paths.first())
                else fileStore.cropImage(Uri.parse(previewData.paths.first()), cropOptions) ?: Uri.parse(previewData.paths.first())
            errorState.update {
                uri
            }
        }
    }

    fun onUsePhotoClick(bitmap: Bitmap?) {

        viewModelScope.launch {
            // Zero or negative remaining requests block non-premium users before any feature
            // check, so they only see the limits banner.
            if (imageRepository.remainingRequests.value <= 0 && !analytics.isPremium()) {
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
            // RoastPrompt sends only its prompt; the other types send the preview URI or, for
            // Math, the saved bitmap.
            when (previewData) {
                is PreviewData.GetResult -> loadingChannel.emit(GetResult(imagePath.toString()))
                is PreviewData.PhotoCases -> loadingChannel.emit(
                    PhotoCases(
                        previewData.imageRecognitionData.withNewPaths(
                            listOf(imagePath.toString())
                        )
                    )
                )

                is PreviewData.RoastPrompt -> loadingChannel.emit(
                    ImageContent(
                        previewData.roastPrompt,
                        null
                    )
                )

                is PreviewData.ImageContent -> loadingChannel.emit(
                    ImageContent(
                        previewData.imageRecognitionData.withNewPaths(
                            listOf(imagePath.toString())
                        ), previewData.prompt
                    )
                )

                is PreviewData.Math -> {
                    // Falls back to the current image when the bitmap is missing or can't be saved
                    val savedUri = try {
                        bitmap?.let { fileStore.saveBitmap(it) }
                    } catch (e: Exception) {
                        // A failed save is only logged; the null result leads to the fallback
                        // below.
                        AppLog.tree.log()
                        null
                    }
                    loadingChannel.emit(
                        ImageContent(
                            previewData.imageRecognitionData.withNewPaths(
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
}

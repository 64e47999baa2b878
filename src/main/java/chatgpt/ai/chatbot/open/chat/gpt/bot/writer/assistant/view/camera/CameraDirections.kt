package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData

/** From the camera to the photo preview with the taken picture and the frame to crop, if any. */
data class PreviewNavDirection(val previewData: PreviewData, val cropOptions: CropOptions?) : NavDirections {
    override val actionId: Int get() = R.id.action_cameraFragment_to_previewFragment
    override val arguments: Bundle get() = bundleOf("data" to previewData, "cropOptions" to cropOptions)
}

/** From the camera to the OCR preview (OcrPreviewArgs), where the picture is cut to the frame before its text is read:
 * the first commit's [unnamed.ActionToPreview] (imagePath, screenFrom, fromCamera, cropOptions). */
typealias CropNavDirection = unnamed.ActionToPreview

package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg

/** What the photo cases' preview does with the used photo (PhotoCasesPreviewCollector kind 2). */
interface ScreenAction

/** A step of the preview that hands the photo to the AI vision cases. */
interface PhotoCaseContent : ScreenAction

/** The photo goes back to the screen that asked the camera for it (a picture to take). */
data class CameraResult(@JvmField val path: String) : ScreenAction

/** From the photo cases' preview to their loading screen, with the photo, the case's type and its trend. */
data class ToPhotoCasesPreviewAction(
    val data: ImageRecognitionData,
    val type: String?,
    val contentDataNavArg: ContentDataNavArg?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_photo_cases_loading
    override val arguments: Bundle get() = bundleOf("data" to data, "type" to type, "contentDataNavArg" to contentDataNavArg)
}

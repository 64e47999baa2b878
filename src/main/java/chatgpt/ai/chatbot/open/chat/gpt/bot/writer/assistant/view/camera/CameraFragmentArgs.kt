package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg

/** The camera screen's arguments: what the picture is for, where the camera was opened from, the trend content. */
data class CameraFragmentArgs(
    val cameraTarget: CameraTarget,
    val screenFrom: String,
    val contentDataNavArg: ContentDataNavArg?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs = CameraFragmentArgs(
            bundle.getSerializable("target") as CameraTarget,
            bundle.getString("screenFrom") ?: "",
            bundle.getSerializable("contentDataNavArg") as ContentDataNavArg?,
        )
    }
}

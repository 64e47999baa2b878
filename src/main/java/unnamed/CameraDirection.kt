package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget

/** Opens the camera for [target], recording the place it was opened from (CameraFragmentArgs). */
data class CameraDirection(val target: CameraTarget, val screenFrom: String) : NavDirections {
    override val actionId: Int get() = R.id.toCamera
    override val arguments: Bundle get() = bundleOf("target" to target, "screenFrom" to screenFrom)
}

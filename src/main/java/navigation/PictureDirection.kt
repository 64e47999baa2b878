package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget

/** To the camera, for what it is to take ([target]) and the screen that opened it. */
class PictureDirection(private val target: CameraTarget, private val screenFrom: String) : NavDirections {
    override val actionId: Int = R.id.action_to_camera

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("target", target)
            putString("screenFrom", screenFrom)
        }
}

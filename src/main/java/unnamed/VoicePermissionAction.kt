package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment

/**
 * The voice chat without the microphone: refused (0), the chat closes; refused for good (1), the
 * app's system settings open, where it can be allowed (the chat asks again when it is back).
 */
class VoicePermissionAction(private val fragment: VoiceChatFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.findNavController()?.navigateUp()
            else -> fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Hands the taken picture back to the screen that opened the camera (its saved state, "takePictureResult"). */
fun Fragment.setTakePictureResult(uri: Uri) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set("takePictureResult", uri)
}

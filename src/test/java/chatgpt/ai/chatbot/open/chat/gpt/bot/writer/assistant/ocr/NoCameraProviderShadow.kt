package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr

import android.content.Context
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The test machine has no camera: the camera provider comes back as none, which the camera
 * screen takes as "no preview", leaving the gallery to hand in the picture.
 */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
class NoCameraProviderShadow {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider?> = Futures.immediateFuture(null)
}

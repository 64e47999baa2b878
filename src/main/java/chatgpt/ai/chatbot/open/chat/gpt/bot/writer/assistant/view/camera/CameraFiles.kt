package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.content.Context
import java.io.File

/** A new file in the app's cache for a photo the camera takes. */
fun createImagePhotoFile(context: Context): File =
    File(context.cacheDir, "camera").apply { mkdirs() }.let { File(it, "photo_${System.currentTimeMillis()}.jpg") }

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr

import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder

/**
 * Robolectric's legacy ImageDecoder shadow lacks the SDK 35 form of the native call that opens a
 * file (it gets the file's descriptor and length), so decoding a picture from a file gives no
 * decoder. This shadow reads that file as a stream, which the legacy shadow decodes.
 */
@Implements(ImageDecoder::class)
class FileImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            nCreate(FileInputStream(fd), ByteArray(8192), preferAnimation, source)
    }
}

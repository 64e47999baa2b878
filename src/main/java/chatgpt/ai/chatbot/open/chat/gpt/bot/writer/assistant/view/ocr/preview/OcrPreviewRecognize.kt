package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * "Recognize": the shown picture (already cut to the camera's frame) is read and handed to the
 * recognition, which caches it and opens the loading screen. Nothing happens before the picture is shown.
 */
fun OcrPreviewViewModel.recognize() {
    val uri = bitmapFlow.value as Uri? ?: return
    viewModelScope.launch {
        val bitmap = useCase.loadBitmap(uri) ?: return@launch
        OcrRecognizeClickAction(this@recognize, bitmap).invoke(this)
    }
}

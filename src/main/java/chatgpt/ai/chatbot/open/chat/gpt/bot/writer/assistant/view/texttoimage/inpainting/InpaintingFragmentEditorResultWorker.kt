package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageEditorShape
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.PointF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEvent
import unnamed.ManageMemoryViewModel

internal suspend fun InpaintingFragment.saveEditorResult(manageMemoryViewModel: ManageMemoryViewModel) {
    val editor = editor ?: return
    // Locks editing and the continue button so the drawing cannot change, or be saved twice, while
    // the result is built.
    binding.drawingView.setHasClickableChildren(false)
    binding.drawingView.setZoomEnabled(false)
    binding.continueButton.isEnabled = false
    val result = withContext(Dispatchers.Default) {
        editor.b(manageMemoryViewModel)
    }
    // Any missing value below returns early and leaves the view and button disabled.
    val image = result.image ?: return
    val mask = result.mask ?: return
    viewModel.apply {
        val path = imageId.path
        val id = imageIdState.value ?: return
        val prompt = promptState.value ?: return
        val shapes = editor.a.drawingView.drawingPath.first.toList().map { shape ->
            ImageEditorShape(
                shape.shape.points.map { PointF(it.x, it.y) },
                shape.paint.strokeWidth,
                shape.isErase
            )
        }
        analytics.tracker.track(AnalyticsEvent.EDIT_IMAGE_END)
        // Launched in viewModelScope so saving goes on after this fragment's view is gone.
        viewModelScope.launch {
            saveImageAndMask(image, mask, id, prompt, path, shapes)
        }
    }
}

/*
 * Turns the editor's drawing into an image, a mask and a list of brush shapes, then passes them to
 * the view model's saveImageAndMask. Touch, zoom and the continue button are switched off before
 * the work starts.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageEditorShape
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseAnalyticsEvent

internal suspend fun InpaintingFragment.saveEditorResult() {
    val editor = editor ?: return
    binding.drawingView.setHasClickableChildren(false)
    binding.drawingView.setZoomEnabled(false)
    binding.continueButton.isEnabled = false
    // The split into image and mask runs on the Default dispatcher, off the main thread.
    val result = withContext(Dispatchers.Default) {
        editor.imageAndMask()
    }
    val image = result.image ?: return
    val mask = result.mask ?: return
    viewModel.apply {
        val path = imageId.path
        // A missing id or prompt stops here, before the analytics event and the save.
        val id = imageIdState.value ?: return
        val prompt = promptState.value ?: return
        val shapes = editor.views.drawingView.drawingPath.first.filterNotNull().map { shape ->
            // The brush's shapes keep their points to themselves: a shape is its size and whether it erased (the
            // eraser's paint clears; every brush paint has a mode too, SRC_OVER).
            ImageEditorShape(
                arrayListOf(),
                shape.paint.strokeWidth,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && shape.paint.blendMode == android.graphics.BlendMode.CLEAR
            )
        }
        analytics.trackIfConsented(BaseAnalyticsEvent("edit_image_end", false))
        // Launched in viewModelScope, so the save is not tied to this fragment's lifecycle.
        viewModelScope.launch {
            saveImageAndMask(image, mask, id, prompt, path, shapes)
        }
    }
}

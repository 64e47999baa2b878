package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentInpaintingBinding
import ja.burhanrashid52.photoeditor.BrushViewChangeListener
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.InpaintingFragmentArgs
import unnamed.InpaintingUiEvent
import unnamed.InpaintingViewModel

/**
 * The inpainting screen (InpaintingFragmentArgs, from the full-screen images' inpainting button): the image with a
 * brush over it, whose strokes are the mask. Continue, enabled once something is drawn, keeps the image with the
 * mask and the mask as the draft of the screen it came from (InpaintingViewModel.saveImageAndMask) and goes back to
 * the text-to-image chat, whose input shows the draft and sends it with the next prompt.
 */
class InpaintingFragment : Fragment(R.layout.fragment_inpainting) {

    private val args by lazy { InpaintingFragmentArgs.fromBundle(requireArguments())!! }
    val viewModel: InpaintingViewModel by viewModel { parametersOf(args) }
    lateinit var binding: FragmentInpaintingBinding

    /** The brush over the image, once the image is read. */
    var editor: InpaintingEditor? = null
    var originalBitmap: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInpaintingBinding.bind(view)
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.continueButton.isEnabled = false
        binding.continueButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { saveEditorResult() } }
        binding.brush.enableDrawing(true)
        binding.brush.currentShapeBuilder = ShapeBuilder().withShapeColor(Color.RED).withShapeSize(48f)
        binding.brush.setBrushViewChangeListener(object : BrushViewChangeListener {
            override fun onViewAdd(drawingView: DrawingView) = Unit
            override fun onViewRemoved(drawingView: DrawingView) = Unit
            override fun onStartDrawing() = Unit
            // Each stroke drawn checks the continue button again.
            override fun onStopDrawing() {
                viewLifecycleOwner.lifecycleScope.launch { updateContinueButtonState(this) }
            }
        })
        setupData(viewLifecycleOwner.lifecycleScope)
        setupTooltipData(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch { observeContinueButtonState() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collect { event ->
                when (event) {
                    InpaintingUiEvent.InpaintingPrepared -> findNavController().popBackStack(R.id.textToImageFragment, false)
                    // Zoom, the brush and the continue button come back together (TaggedFlowCollector's case 9).
                    InpaintingUiEvent.ShowSnackbar -> {
                        Toast.makeText(requireContext(), R.string.inpainting_not_saved, Toast.LENGTH_SHORT).show()
                        binding.drawingView.setHasClickableChildren(true)
                        binding.drawingView.setZoomEnabled(true)
                        binding.continueButton.isEnabled = true
                    }
                }
            }
        }
    }

    /** The edit tooltip shows while [show]; tapped, it goes and [disable] keeps it gone. */
    fun handleTooltipValue(show: Boolean, disable: () -> Unit) {
        binding.editTooltip.isVisible = show
        binding.editTooltip.setOnClickListener { disable() }
    }

    /** The image read from its file goes under the brush; an image that cannot be read leaves the screen empty. */
    fun handleSetupValue(bitmap: Bitmap?, undoStrategy: Any?) {
        bitmap ?: return
        originalBitmap = bitmap
        binding.image.setImageBitmap(bitmap)
        editor = InpaintingEditor(bitmap, InpaintingEditor.Views(binding.brush))
    }
}

/**
 * The brush over [original] (its views [views]; the layout shows its strokes see-through): the image as drawn on, and at
 * the end the image with its mask.
 */
class InpaintingEditor(private val original: Bitmap, val views: Views) {
    class Views(val drawingView: DrawingView)

    class Result(val image: Bitmap?, val mask: Bitmap?)

    /** The strokes alone, in the image's size; null before the brush is laid out. */
    private fun strokes(): Bitmap? {
        val view = views.drawingView
        if (view.width == 0 || view.height == 0) return null
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(drawn))
        return Bitmap.createScaledBitmap(drawn, original.width, original.height, true)
    }

    /** The image with the strokes over it. */
    fun drawnImage(): Bitmap? = strokes()?.let(::over)

    private fun over(strokes: Bitmap): Bitmap =
        original.copy(Bitmap.Config.ARGB_8888, true).also { Canvas(it).drawBitmap(strokes, 0f, 0f, null) }

    /** The image with the strokes over it, and the mask: white where drawn, black elsewhere. */
    fun imageAndMask(): Result {
        val strokes = strokes() ?: return Result(null, null)
        val mask = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        Canvas(mask).apply {
            drawColor(Color.BLACK)
            drawBitmap(strokes, 0f, 0f, Paint().apply { colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN) })
        }
        return Result(over(strokes), mask)
    }
}

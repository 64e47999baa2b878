/*
 * Shows a live camera preview and turns either a captured photo or an image picked from the
 * gallery into a navigation step chosen by the incoming cameraTarget argument. onViewCreated wires
 * the buttons, then fetches a ProcessCameraProvider inside a coroutine and hands it to bindCamera,
 * which binds preview and capture to the view lifecycle and installs the shutter, lens-switch,
 * pinch and torch handlers. Both the shutter callback and the gallery picker end in
 * handleImageResult, which reads the binding. It therefore returns early once the view is gone.
 * The provider is kept in a field only so onDestroy can unbind it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil3.load
import coil3.request.crossfade
import com.google.firebase.crashlytics.FirebaseCrashlytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.applyForwardTransitions as setupEnterTransition
import unnamed.applyExitTransitions as setupExitTransition
import unnamed.setOnClickAnimation as setClickAnimation
import extensions.doOnApplyInsets
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCameraBinding

class CameraFragment : Fragment(R.layout.fragment_camera) {
    private val args by navArgs<CameraFragmentArgs>()
    /**
     * Throws between onDestroyView and the next onCreateView, which is why code that can run late
     * (callbacks, coroutines) checks view or isAdded before touching it.
     */
    private val binding get() = requireNotNull(_binding)
    private var _binding: FragmentCameraBinding? = null

    private val imageSizeLoader: ImageManager by inject()
    /**
     * Registered as a property initializer so it exists before the fragment is created. A null uri
     * means the picker was dismissed and is ignored. Unlike the shutter path, this passes a full
     * URI string rather than a file path to handleImageResult.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { handleImageResult(it.toString()) }
    }
    /**
     * Set only at the end of a successful bindCamera run; stays null if the provider could not be
     * obtained, making onDestroy a no-op.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Not saved across recreation: onViewCreated derives it again from the navigation arguments,
     * so a lens switch by the user is lost on a configuration change.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    internal var camera: Camera? = null
    /**
     * Nothing shown here sets it to true, so with the initial false every crop branch in
     * handleImageResult is skipped.
     */
    private var isCropEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEnterTransition()
        setupExitTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding here rather than in onDestroyView keeps the provider until the fragment itself
        // goes. The use cases are bound to viewLifecycleOwner, so they also stop with the view.
        cameraProvider?.unbindAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets so the controls are not drawn under the status or
        // navigation bar.
        binding.root.doOnApplyInsets { windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
        }
        binding.close.setClickAnimation {
            findNavControllerOrNull()?.navigateUp()
        }
        binding.torch.setClickAnimation {
            // Toggles from the current torch state: an ON state turns it off, while OFF or a
            // not-yet-known (null) state turns it on.
            camera?.let { it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON) }
        }
        binding.gallery.setClickAnimation {
            pickImageLauncher.launch("image/*")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            // Bridges the ListenableFuture into the coroutine. A failing get() is caught and
            // resumed as null, and the elvis return then skips binding entirely.
            val cameraProvider = suspendCancellableCoroutine<ProcessCameraProvider?> { continuation ->
                val processCameraProviderFuture = ProcessCameraProvider.getInstance(context)
                processCameraProviderFuture.addListener(
                    { continuation.resume(runCatching { processCameraProviderFuture.get() }.getOrNull()) },
                    ContextCompat.getMainExecutor(requireContext())
                )
                // If the view lifecycle ends while waiting, the coroutine is cancelled and the
                // pending future is cancelled with it.
                continuation.invokeOnCancellation { processCameraProviderFuture.cancel(true) }
            } ?: return@launch
            // The fragment may have been detached while the provider was loading; binding then
            // would call requireContext and the binding on a dead fragment.
            if (!isAdded) return@launch
            // Front lens only when the content argument explicitly asks for it; a missing argument
            // or a false/null flag gives the back lens.
            lensFacing = if (args.contentDataNavArg?.prefersSelfieCamera == true) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            bindCamera(cameraProvider)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCamera(newCameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewCamera.surfaceProvider)

        val bindToLifecycleCameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        // Checked after building the use cases because everything below needs viewLifecycleOwner
        // and the binding.
        if (view == null) {
            return
        }

        try {
            // Unbinding first clears the previous lens's use cases, since the same use case types
            // cannot be bound twice.
            newCameraProvider.unbindAll()
            camera = newCameraProvider.bindToLifecycle(
                viewLifecycleOwner, bindToLifecycleCameraSelector, imageCapture, preview
            )
        } catch (exception: Exception) {
            Timber.e("Camera use case binding failed")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        // Resets zoom to 1x on each bind, so a pinch zoom does not carry over to the other lens.
        camera?.cameraControl?.setZoomRatio(1F)

        val hasFrontCamera = newCameraProvider.hasCamera(
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build()
        )

        // The lens-switch button is hidden on devices without a front lens, so the toggle below
        // only ever alternates between lenses known to exist.
        binding.revert.isVisible = hasFrontCamera


        binding.btnTake.setOnClickListener {
            // Each shot gets a new file from createImagePhotoFile. The callback runs on the main
            // executor, so handleImageResult may touch views directly.
            val photoFile = createImagePhotoFile(requireContext())
            val options = ImageCapture.OutputFileOptions.Builder(photoFile)
                .build()

            imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Only the path component of the saved Uri is forwarded. If the saver
                        // reports no Uri, the photo is dropped silently.
                        val path = output.savedUri?.path ?: return
                        handleImageResult(path)
                    }

                    override fun onError(exc: ImageCaptureException) {
                        Timber.e(exc, "Photo capture failed")
                        FirebaseCrashlytics.getInstance().recordException(exc)
                    }

                }
            )
        }

        // Flips the lens and rebinds with the same provider, e.g. BACK → FRONT on the first tap
        // and FRONT → BACK on the second.
        binding.revert.setOnClickListener {
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
                else CameraSelector.LENS_FACING_FRONT
            bindCamera(newCameraProvider)
        }

        val scaleGestureDetector = ScaleGestureDetector(
            requireContext(), PinchZoomListener(this)
        )
        // The listener returns the detector's result and never calls performClick, hence the lint
        // suppression on this method.
        binding.previewCamera.setOnTouchListener { v, event -> scaleGestureDetector.onTouchEvent(event) }


        // Recent photo
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )

        // Sorted by DATE_TAKEN descending, so the first row is the most recently taken image on
        // shared storage.
        val cursor = requireContext().contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
        )
        if (cursor?.moveToFirst() == true) {
            // Column 1 is DATA by the order of the projection array above, i.e. the file path.
            val photoPath = cursor.getString(1)
            // The row can point to a file that no longer exists; in that case the gallery button
            // keeps its default look.
            val photoUri = File(photoPath).takeIf { it.exists() }
            if (photoUri != null) {
                binding.gallery.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.gallery.load(photoUri) {
                    crossfade(true)
                }
            }
        }
        cursor?.close()

        // Drives the torch button's selected state from the camera's own torch state rather than
        // from taps, so it also reflects changes made elsewhere.
        camera?.cameraInfo?.torchState?.observe(viewLifecycleOwner) { torchState ->
            binding.torch.isSelected = torchState == TorchState.ON
        }

        cameraProvider = newCameraProvider
    }

    /**
     * Receives either a file path from the shutter or a URI string from the picker. In both cases
     * the list passed onward holds the raw string, and toUri is used only to measure the image.
     */
    private fun handleImageResult(path: String) {
        if (view == null) {
            return
        }
        val imageUri = path.toUri()
        // The cropping branches size the crop from three inputs: the image's pixel size from
        // imageSizeLoader, the preview view's on-screen size, and the highlight overlay's
        // rectangle.
        when (args.cameraTarget) {
            is CameraTarget.AiVision -> {
                findNavControllerOrNull()?.safeNavigate(
                    PreviewNavDirection(
                        PreviewData.PhotoCases(ImageRecognitionData(listOf(path), args.screenFrom)),
                        run {
                            // Returning null from run gives the preview no crop options when
                            // cropping is off.
                            if (!isCropEnabled) return@run null
                            val size = imageSizeLoader.size(imageUri)
                            val imageSize = Size(size.widthPx, size.heightPx)
                            val cropRect = calculateCropRect(
                                imageSize,
                                Size(binding.previewCamera.width, binding.previewCamera.height),
                                binding.cameraHighlight.overlayRect,
                            )
                            cropRect.toCropOptions()
                        },
                    ),
                    null
                )
            }
            is CameraTarget.TakePicture -> {
                if (isCropEnabled) {
                    val size = imageSizeLoader.size(imageUri)
                    val imageSize = Size(size.widthPx, size.heightPx)
                    val cropRect = calculateCropRect(
                        imageSize,
                        Size(binding.previewCamera.width, binding.previewCamera.height),
                        binding.cameraHighlight.overlayRect,
                    )
                    findNavControllerOrNull()?.safeNavigate(
                        PreviewNavDirection(
                            PreviewData.GetResult(listOf(path)),
                            cropRect.toCropOptions()
                        ),
                        null
                    )
                } else {
                    // Without cropping, the picture goes straight back to the caller and this
                    // screen pops instead of opening a preview.
                    setTakePictureResult(imageUri)
                    findNavControllerOrNull()?.navigateUp()
                }
            }
            is CameraTarget.Ocr -> {
                if (isCropEnabled) {
                    val size = imageSizeLoader.size(imageUri)
                    val imageSize = Size(size.widthPx, size.heightPx)
                    val cropRect = calculateCropRect(
                        imageSize,
                        Size(binding.previewCamera.width, binding.previewCamera.height),
                        binding.cameraHighlight.overlayRect,
                    )
                    // The OCR target always goes to the crop destination. Only the crop options
                    // passed along differ between the two branches.
                    findNavControllerOrNull()?.safeNavigate(
                        CropNavDirection(
                            path,
                            args.screenFrom,
                            isCropEnabled,
                            cropRect.toCropOptions()
                        ),
                        null
                    )
                } else {
                    findNavControllerOrNull()?.safeNavigate(
                        CropNavDirection(
                            path,
                            args.screenFrom,
                            isCropEnabled,
                            null
                        ),
                        null
                    )
                }
            }
            is CameraTarget.ImageContent -> {
                if (isCropEnabled) {
                    val size = imageSizeLoader.size(imageUri)
                    val imageSize = Size(size.widthPx, size.heightPx)
                    val cropRect = calculateCropRect(
                        imageSize,
                        Size(binding.previewCamera.width, binding.previewCamera.height),
                        binding.cameraHighlight.overlayRect,
                    )
                    findNavControllerOrNull()?.safeNavigate(
                        PreviewNavDirection(
                            PreviewData.ImageContent(
                                ImageRecognitionData(
                                    listOf(path),
                                    args.screenFrom
                                ),
                                args.contentDataNavArg ?: return,
                            ),
                            cropRect.toCropOptions(),
                        ),
                        null
                    )
                } else {
                    findNavControllerOrNull()?.safeNavigate(
                        PreviewNavDirection(
                            PreviewData.ImageContent(
                                ImageRecognitionData(
                                    listOf(path),
                                    args.screenFrom
                                ),
                                args.contentDataNavArg ?: return,
                            ),
                            null,
                        ),
                        null
                    )
                }
            }
            // Math has no place of its own here: the picture is dropped and the camera stays open.
            is CameraTarget.Math -> Unit
        }
    }
}

/*
 * Fragment that offers the camera or the gallery as image sources and then forwards the chosen
 * image path to either an image-recognition or an OCR screen. Two click listeners on the camera
 * and gallery views start the flow. Four activity-result launchers handle the permission, capture
 * and pick results, and each is given this fragment and a distinct index. launchCamera stores the
 * target URI on the view model before capture starts. navigateWithImage chooses the destination
 * and back-stack handling from the navigation arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.imagepicker

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentImagePickerMenuBinding
import base.BaseFragment
import extensions.findNavController
import extensions.isTopLevelDestinationInCurrentNavGraph
import extensions.safelyNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImagePickerMenuFragment : BaseFragment(R.layout.fragment_image_picker_menu) {

    /**
     * Delegate that binds the inflated layout; use it only while the fragment's view exists.
     */
    private val viewBinding: FragmentImagePickerMenuBinding by viewBinding(FragmentImagePickerMenuBinding::bind)
    val viewModel: ImagePickerMenuViewModel by viewModel()

    /**
     * Public and mutable; its value at navigation time becomes the OCR route's saveChat argument,
     * true by default.
     */
    var ocrEnabled = true

    private val navArgs: ImagePickerMenuArgs by navArgs()

    /**
     * Launchers are registered as field initializers because AndroidX requires registration before
     * the fragment is started; all four share ImagePickerResultCallback, told apart by index 0 to
     * 3.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImagePickerResultCallback(this, 0)
    )

    private val writeExternalStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImagePickerResultCallback(this, 1)
    )

    /**
     * TakePicture writes the photo into the supplied URI and reports only a Boolean success flag,
     * not the image itself.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickerResultCallback(this, 2))

    val galleryLauncher = registerForActivityResult(
        ImagePickContract(0),
        ImagePickerResultCallback(this, 3)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Both views use the same listener type; the index passed is what distinguishes the
            // two options.
            viewCamera.setOnClickListener(ImageOptionClickListener(this@ImagePickerMenuFragment, 0))
            viewGallery.setOnClickListener(ImageOptionClickListener(this@ImagePickerMenuFragment, 1))
        }
    }

    fun launchCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "picture")
            put(MediaStore.Images.Media.DESCRIPTION, "picture_from_camera")
        }
        // insert creates a MediaStore image row with these title and description values and
        // returns its content URI, or null if the insert fails; the URI is kept on the view model
        // before capture.
        viewModel.photoUri =
            requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        takePictureLauncher.launch(viewModel.photoUri)
    }

    fun navigateWithImage(imagePath: String) {
        // A type that matches neither string falls through both branches, so no navigation
        // happens.
        when (navArgs.type) {
            "IMAGE_RECOGNITION" -> {
                // If the nav controller is null the comparison with true fails, so
                // discoverFragment is chosen; featuresFragment is used only when it is top-level
                // in the current graph.
                val fallbackDestinationId =
                    if (findNavController()?.isTopLevelDestinationInCurrentNavGraph(R.id.featuresFragment) == true) {
                        R.id.featuresFragment
                    } else {
                        R.id.discoverFragment
                    }
                // For example, screenFrom HISTORY pops back to historyFragment; any other value
                // uses the fallback chosen above.
                val screenDestinationId = when (navArgs.screenFrom) {
                    "HISTORY" -> R.id.historyFragment
                    else -> fallbackDestinationId
                }
                findNavController()?.navigate(
                    ImageRecognitionAction(
                        imagePath = imagePath,
                        screenFrom = navArgs.screenFrom
                    ),
                    navOptions {
                        // A non-inclusive popUpTo removes every entry above that destination but
                        // keeps the destination, so Back from the recognition screen returns to
                        // it.
                        popUpTo(screenDestinationId) { inclusive = false }
                    }
                )
            }

            "OCR" -> {
                findNavController()?.safelyNavigate(
                    OcrAction(
                        imagePath = imagePath,
                        screenFrom = navArgs.screenFrom,
                        saveChat = ocrEnabled
                    )
                )
            }
        }
    }

    fun openAppSettings() {
        try {
            // Builds a package-scheme URI naming this app, which the application-details settings
            // screen expects.
            val uri = Uri.fromParts("package", context?.packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            // startActivity throws if the fragment is detached or no activity handles the intent;
            // the catch absorbs any Exception.
            startActivity(intent)
        } catch (e: Exception) {
            vl.b_2.a.e("ImagePickerMenuFragment")
            vl.a_2.b()
        }
    }
}

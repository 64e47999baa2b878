/*
 * Full-screen viewer that loads the image at the navigation-argument path and lets the user toggle
 * the bars, leave, open a bottom sheet or save the image. Saving goes through
 * CheckPermissionHelper, which gets small function objects rather than lambdas.
 * PermissionAskedCheck reads the view model's asked flag. PermissionRequestAction records the
 * request and launches permissionLauncher. PermissionGrantedAction runs downloadImage. Every path
 * to a save ends in downloadImage, which passes the path to the view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.applyFeedbackAnimation

import com.bumptech.glide.Glide

import databinding.FragmentImageFullScreenBinding

import fullscreenimage.FullScreenImageFragmentArgs
import fullscreenimage.FullScreenImageViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FullScreenImageFragment : Fragment(R.layout.fragment_image_full_screen) {

    /**
     * Assigned in onViewCreated. PermissionRequestAction reads it, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    private val args by navArgs<FullScreenImageFragmentArgs>()
    private val viewBinding by viewBinding(FragmentImageFullScreenBinding::bind)

    /**
     * Read by PermissionAskedCheck and PermissionRequestAction through the fragment they hold.
     */
    val viewModel by viewModel<FullScreenImageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A granted result starts the download at once, and a denial does nothing.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) downloadImage()
        }

        viewBinding.run {
            // Tapping the image shows or hides the control bars
            viewImage.setOnClickListener {
                // Both bars take the opposite of the top bar's current state, so they always
                // toggle together.
                val visible = !topBar.isVisible
                topBar.isVisible = visible
                bottomBar.isVisible = visible
            }
            back.applyFeedbackAnimation(FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA)
            back.setOnClickListener {
                // This finishes the whole hosting activity instead of popping the navigation
                // stack.
                activity?.finish()
            }
            forward.setOnClickListener {
                findNavController().navigate(FullScreenImageFragmentDirections.actionFullScreenImageFragmentToFullScreenImageBottomSheetFragment())
            }
            download.setOnClickListener {
                CheckPermissionHelper.check(
                    fragment = this@FullScreenImageFragment,
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    shouldAskForPermission = PermissionAskedCheck(this@FullScreenImageFragment),
                    askForPermission = PermissionRequestAction(this@FullScreenImageFragment),
                    onPermissionGranted = PermissionGrantedAction(DownloadImageAction(this@FullScreenImageFragment))
                )
            }

            // Glide ties the request to the root view's lifecycle.
            Glide.with(root).load(args.imagePath).into(viewImage)
        }
    }

    /**
     * The toast appears as soon as the save is queued, not when it finishes, and is skipped when
     * the fragment has no context.
     */
    fun downloadImage() {
        viewModel.downloadImage(args.imagePath)
        context?.let {
            Toast.makeText(it, R.string.saving_the_image_to_gallery, Toast.LENGTH_SHORT).show()
        }
    }
}

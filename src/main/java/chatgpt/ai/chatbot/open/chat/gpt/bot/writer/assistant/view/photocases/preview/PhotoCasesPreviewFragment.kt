package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPhotoCasesPreviewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import coil3.request.Disposable as DisposableHandle
import unnamed.PhotoCasesPreviewCollector
import unnamed.PhotoCasesPreviewFragmentArgs
import unnamed.ViewBindingProperty
import views.addBackPressedCallback
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.applyEdgeToEdge as applyInsets
import unnamed.setOnClickAnimation

class PhotoCasesPreviewFragment : Fragment(R.layout.fragment_photo_cases_preview) {
    val navArgs: PhotoCasesPreviewFragmentArgs by navArgs()
    val binding by ViewBindingProperty(FragmentPhotoCasesPreviewBinding::bind)
    /**
     * The view model receives navArgs.data and navArgs.cropOptions as its constructor parameters, so
     * it is built for the preview data this screen was opened with.
     */
    val viewModel: PhotoCasesPreviewViewModel by viewModel { parametersOf(navArgs.data, navArgs.cropOptions) }
    var disposable: DisposableHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses leave the preview. The callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            findNavController()?.navigateUp()
        }

        // Listens for the error the loading screen puts into this back stack entry when it fails.
        launchOnViewLifecycle {
            // If there is no controller, back stack entry or handle, the listener is never started
            // and results are missed silently.
            val navController = findNavController() ?: return@launchOnViewLifecycle
            val currentNavBackStackEntry = navController.currentBackStackEntry ?: return@launchOnViewLifecycle
            val savedStateHandle = currentNavBackStackEntry.savedStateHandle ?: return@launchOnViewLifecycle
            savedStateHandle
                .getStateFlow<Throwable?>(LOADING_ERROR_KEY, null)
                .collect { error ->
                    if (error != null) {
                        Toast.makeText(requireContext(), error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
                        savedStateHandle.remove<Throwable>(LOADING_ERROR_KEY)
                    }
                }
        }

        with(binding) {
            root.applyInsets()
            proPlateView.setOnClickAnimation(onClick = { viewModel.onProClick() })
            cancelButton.setOnClickAnimation(onClick = { findNavController()?.navigateUp() })
            confirmButton.setOnClickListener {
                viewModel.onUsePhotoClick(null)
            }

            // Math previews start with the progress view hidden and the confirm button disabled
            // and dimmed.
            if (navArgs.data is PreviewData.Math) {
                progressView.isGone = true
                mathView.isVisible = true
                titleText.setText(R.string.math_solver_solve_button)
                confirmButton.isEnabled = false
                confirmButton.alpha = 0.5f
            }
        }

        launchOnViewLifecycle {
            // The picture to use (shown), a banner to open, the next screen, the pro plate's state.
            launch { viewModel.errors.collect(PhotoCasesPreviewCollector(this@PhotoCasesPreviewFragment, 0)) }
            launch { viewModel.events.collect(PhotoCasesPreviewCollector(this@PhotoCasesPreviewFragment, 1)) }
            launch { viewModel.loadingEvents.collect(PhotoCasesPreviewCollector(this@PhotoCasesPreviewFragment, 2)) }
            launch { viewModel.loadingState.collect(PhotoCasesPreviewCollector(this@PhotoCasesPreviewFragment, 3)) }
            // When no nav controller is found, the navigation event is dropped.
            launch { viewModel.navigationEvents.collect { findNavController()?.navigate(it) } }
        }
    }

    /** The picture has shown (or failed to): its progress goes. */
    fun hideProgress() {
        binding.progressView.isGone = true
    }

    companion object {
        /** The loading screen's error for the preview it goes back to (its saved state). */
        const val LOADING_ERROR_KEY = "loadingErrorKey"
    }
}

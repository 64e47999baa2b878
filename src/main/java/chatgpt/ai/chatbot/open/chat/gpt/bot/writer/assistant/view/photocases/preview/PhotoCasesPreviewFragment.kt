package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DisposableHandle
import unnamed.FragmentPhotoCasesPreviewBinding
import unnamed.PhotoCasesPreviewFragmentArgs
import unnamed.ViewBindingProperty
import unnamed.addBackPressedCallback
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.applyInsets
import unnamed.setOnClickAnimation

class PhotoCasesPreviewFragment : Fragment(R.layout.fragment_photo_cases_preview) {
    private val navArgs: PhotoCasesPreviewFragmentArgs by navArgs()
    private val binding by ViewBindingProperty(FragmentPhotoCasesPreviewBinding::bind)
    /**
     * The view model receives navArgs.data as its constructor parameter, so it is built for the
     * preview data this screen was opened with.
     */
    private val viewModel: PhotoCasesPreviewViewModel by viewModel { parametersOf(navArgs.data) }
    private var disposable: DisposableHandle? = null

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

        // Back presses go to the view model instead of popping directly. The callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            viewModel.onBackClick()
        }

        // Listens for results that other screens put into the current back stack entry.
        launchOnViewLifecycle {
            // If there is no controller, back stack entry or handle, the listener is never started
            // and results are missed silently.
            val navController = findNavController() ?: return@launchOnViewLifecycle
            val currentNavBackStackEntry = navController.currentBackStackEntry ?: return@launchOnViewLifecycle
            val savedStateHandle = currentNavBackStackEntry.savedStateHandle ?: return@launchOnViewLifecycle
            savedStateHandle
                .c()
                .flow
                .collect { result ->
                    viewModel.onSavedStateResult(navController, result)
                }
        }

        with(binding) {
            root.applyInsets()
            proPlateView.setOnClickAnimation(onClick = { viewModel.onProClick() })
            cancelButton.setOnClickAnimation(onClick = { viewModel.onCancelClick() })
            confirmButton.setOnClickListener {
                viewModel.onConfirmClick()
            }

            // Math previews start with the progress view hidden and the confirm button disabled
            // and dimmed. Line 93 only updates isEnabled, so the alpha set here stays.
            if (navArgs.data is PreviewData.Math) {
                progressView.isGone = true
                mathView.isVisible = true
                titleText.setText(R.string.math_solver_solve_button)
                confirmButton.isEnabled = false
                confirmButton.alpha = 0.5f
            }
        }

        launchOnViewLifecycle {
            launch {
                viewModel.errors.flow.collect { error ->
                    if (error != null) {
                        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            launch { viewModel.events.flow.collect { binding.titleText.text = it } }
            launch { viewModel.loadingEvents.flow.collect { binding.progressView.isVisible = it } }
            // Confirm stays disabled while loading is true.
            launch { viewModel.loadingState.collect { binding.confirmButton.isEnabled = !it } }
            // When no nav controller is found, the navigation event is dropped.
            launch { viewModel.navigationEvents.flow.collect { findNavController()?.navigate(it) } }
        }
    }
}

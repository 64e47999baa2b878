package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import unnamed.ConfirmationDialog
import unnamed.GeniusAlertDialogButton
import unnamed.PhotoCasesLoadingFragmentArgs

class PhotoCasesLoadingFragment : BaseSummarizationLoadingFragment<PhotoCasesLoadingViewModel>() {

    val args by navArgs<PhotoCasesLoadingFragmentArgs>()

    /**
     * The navigation args are passed to the view model as Koin parameters, so they are read on
     * first access of viewModel and must already be in the fragment's arguments.
     */
    private val stateLazy = viewModel<PhotoCasesLoadingViewModel> {
        parametersOf(args)
    }

    override val viewModel: PhotoCasesLoadingViewModel
        get() = stateLazy.value
    override val titleResId: Int = R.string.photo_cases_loading_photo_title
    override val messageResId: Int = R.string.photo_cases_loading_photo_subtitle

    override val cancelAction: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Built lazily, so the dialog is only created on first use of alertDialog.
     */
    private val rendererLazy = lazy {
        object : ConfirmationDialog(
            R.string.quit_dialog_title,
            null,
            GeniusAlertDialogButton(R.string.common_yes_dialog) {
                findNavController().navigateUp()
            },
            GeniusAlertDialogButton(R.string.common_no_dialog) {},
            null,
        ) {}
    }

    override val alertDialog: ConfirmationDialog
        get() = rendererLazy.value

    /**
     * Both image-content types share the generating title and subtitle.
     */
    val isGenerating: Boolean
        get() = viewModel.photoCasesType == PhotoCasesType.ImageContent
        || viewModel.photoCasesType == PhotoCasesType.MultipleImageContent

    /**
     * A loading that fails goes back to the preview, which shows the error (its saved state's
     * "loadingErrorKey"). A finished one stays until the photo cases' chat can show its picture.
     */
    override fun setupData() {
        super.setupData()
        viewLifecycleOwner.lifecycleScope.launch {
            val state = viewModel.uiState.first { it.error != null || it.isLoaded }
            val error = state.error ?: return@launch
            val navController = findNavControllerOrNull() ?: return@launch
            navController.popBackStack()
            navController.currentBackStackEntry?.savedStateHandle?.set(PhotoCasesPreviewFragment.LOADING_ERROR_KEY, error)
        }
    }

    override fun bindViews() {
        super.bindViews()
        with(binding) {
            tvTitle.setText(
                when {
                    isGenerating -> R.string.photocases_image_content_generating
                    viewModel.photoCasesType == PhotoCasesType.Math -> R.string.math_solver_loading_title
                    else -> titleResId
                }
            )

            if (isGenerating) {
                tvMessage.setText(R.string.photocases_image_content_generating_desc)
            } else {
                if (viewModel.photoCasesType == PhotoCasesType.Math) {
                    // Math is the only type whose subtitle is hidden instead of replaced.
                    tvMessage.isVisible = false
                } else {
                    tvMessage.setText(messageResId)
                }
            }
        }
    }
}

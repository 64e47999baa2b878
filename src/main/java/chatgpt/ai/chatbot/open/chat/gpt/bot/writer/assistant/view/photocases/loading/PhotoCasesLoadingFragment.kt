package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ConfirmationDialog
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
     * Built lazily because requireContext() throws before the fragment is attached, so the dialog
     * is only created on first use of cancelDialog.
     */
    private val rendererLazy = lazy {
        ConfirmationDialog(
            requireContext(),
            getString(R.string.quit_dialog_title),
            getString(R.string.common_yes_dialog),
            getString(R.string.common_no_dialog)
        ) {
            onPositive = {
                findNavController().navigateUp()
            }
        }
    }

    override val cancelDialog: ConfirmationDialog
        get() = rendererLazy.value

    /**
     * Both image-content types share the generating title and subtitle.
     */
    val isGenerating: Boolean
        get() = viewModel.photoCasesType == PhotoCasesType.ImageContent
        || viewModel.photoCasesType == PhotoCasesType.MultipleImageContent

    override fun bindViews() {
        super.bindViews()
        with(binding) {
            titleView.setText(
                when {
                    isGenerating -> R.string.photocases_image_content_generating
                    viewModel.photoCasesType == PhotoCasesType.Math -> R.string.math_solver_loading_title
                    else -> titleResId
                }
            )

            if (isGenerating) {
                subtitleView.setText(R.string.photocases_image_content_generating_desc)
            } else {
                if (viewModel.photoCasesType == PhotoCasesType.Math) {
                    // Math is the only type whose subtitle is hidden instead of replaced.
                    subtitleView.isVisible = false
                } else {
                    subtitleView.setText(messageResId)
                }
            }
        }
    }
}

/*
 * Shows a loading screen for a photo-case request and, once the view model reports a result, moves
 * the user on. The base loading fragment calls setupData and bindViews, and this class overrides
 * both. setupData waits for the first state that either carries an error or is loaded. An error is
 * handed back to the previous screen through its saved state, while success opens the chat.
 * bindViews chooses the title and message texts by the case type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData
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
     * The view model gets args as its Koin parameter, so the fragment's arguments must be readable
     * before viewModel is first used.
     */
    private val stateLazy = viewModel<PhotoCasesLoadingViewModel> {
        parametersOf(args)
    }

    override val viewModel: PhotoCasesLoadingViewModel
        get() = stateLazy.value
    override val titleResId: Int = R.string.photo_cases_loading_photo_title
    override val messageResId: Int = R.string.photo_cases_loading_photo_subtitle

    /**
     * Cancelling goes back one destination without asking for confirmation.
     */
    override val cancelAction: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * Built lazily, so the dialog is only created on first use of alertDialog.
     */
    private val rendererLazy = lazy {
        // Yes leaves the loading screen by navigating up; No runs an empty block, so it does not
        // navigate.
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
     * True only for the two image-content types; in bindViews this check comes before the Math
     * check.
     */
    val isGenerating: Boolean
        get() = viewModel.photoCasesType == PhotoCasesType.ImageContent
        || viewModel.photoCasesType == PhotoCasesType.MultipleImageContent

    /**
     * A loading that fails goes back to the preview, which shows the error (its saved state's
     * "loadingErrorKey"). A finished one opens the photo cases' chat with the chat it made.
     */
    override fun setupData() {
        super.setupData()
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a state matches and then stops collecting, so any later states
            // are ignored; the coroutine is cancelled when the view is destroyed.
            val state = viewModel.uiState.first { it.error != null || it.isLoaded }
            // If no nav controller can be found, the coroutine ends without navigating.
            val navController = findNavControllerOrNull() ?: return@launch
            val error = state.error ?: return@launch openChat(navController)
            // Popping first makes the previous entry the current one, so the error lands in that
            // entry's saved state and not in this fragment's.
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
                    // For Math the message is hidden and the title uses the math solver text.
                    tvMessage.isVisible = false
                } else {
                    tvMessage.setText(messageResId)
                }
            }
        }
    }

    /**
     * The chat of the finished case (the other version's PhotoCasesLoadingCallback, case 1): the back stack is
     * taken down to where the case was started from (the history, the two-images trend, else the discover tab).
     */
    private fun openChat(navController: NavController) {
        // Without a chat id the function returns and the loading screen stays open.
        val chatId = viewModel.chatId ?: return
        // For example, "HISTORY" pops back to historyFragment and keeps it (inclusive = false), so
        // going back from the chat returns there; any unknown value falls back to
        // discoverFragment.
        val popUpTo = when (args.data.screenFrom) {
            "HISTORY" -> R.id.historyFragment
            "TWO_IMAGES_TREND" -> R.id.trendsTwoImagesFragment
            else -> R.id.discoverFragment
        }
        // The chat opens in Modify mode for chatId, and screenFrom is passed on unchanged.
        navController.navigate(
            R.id.action_photoCasesLoadingFragment_to_photoCasesChatFragment,
            bundleOf("data" to PhotoCasesChatData(null, args.data.screenFrom, PhotoCasesChatAction.Modify(chatId))),
            navOptions { popUpTo(popUpTo) { inclusive = false } },
        )
    }
}

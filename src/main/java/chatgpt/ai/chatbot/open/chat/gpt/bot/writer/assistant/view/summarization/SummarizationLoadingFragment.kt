/*
 * Shows a loading screen for a summarization run and gives subclasses the view model, title,
 * message and cancel action to use. onCreate calls the fade transition helpers. onViewCreated then
 * fills the views and starts viewModel.loadData() in the view's lifecycle scope. It also sends
 * back presses to cancelAction. The Cancel button opens alertDialog, and that dialog's confirm
 * button also calls cancelAction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSummarizationLoadingBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import unnamed.ConfirmationDialog
import unnamed.GeniusAlertDialogButton
import unnamed.applyFadeTransitions
import unnamed.applyEdgeToEdge
import unnamed.setEnterFadeTransition

abstract class SummarizationLoadingFragment<VM : SummarizationViewModel> : Fragment(
    R.layout.fragment_summarization_loading
) {
    val binding by viewBinding(FragmentSummarizationLoadingBinding::bind)

    /**
     * The base class builds this dialog before the subclass sets cancelAction, so the confirm
     * lambda reads cancelAction only when it is tapped.
     */
    private val cancelDialog = object : ConfirmationDialog(
        R.string.dialog_summarization_cancel_title,
        R.string.dialog_summarization_cancel_message,
        GeniusAlertDialogButton(
            R.string.dialog_summarization_cancel_ok,
            { cancelAction() },
        ),
        GeniusAlertDialogButton(
            R.string.dialog_summarization_cancel_dismiss,
            {
                // The alert's buttons dismiss it.
            },
        ),
        null,
    ) {}

    /**
     * Subclasses can override this to show a different dialog from the Cancel button.
     */
    open val alertDialog: ConfirmationDialog get() = cancelDialog

    abstract val viewModel: VM

    @get:StringRes
    abstract val titleResId: Int
    @get:StringRes
    abstract val messageResId: Int

    abstract val cancelAction: () -> Unit

    open fun setupData() {
        // Uses the view's lifecycle scope so loading is cancelled when the view is destroyed, not
        // when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadData()
        }
    }

    open fun bindViews() {
        binding.run {
            root.applyEdgeToEdge()
            tvTitle.setText(titleResId)
            tvMessage.setText(messageResId)
            btnCancel.setOnClickListener { alertDialog.show(requireContext()) }
        }
    }

    /**
     * Final, so subclasses customize through bindViews and setupData instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        applyFadeTransitions()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts and click listener are set before loading starts.
        bindViews()
        setupData()
        // Back press calls cancelAction directly, skipping the confirmation dialog. The callback
        // is removed with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            cancelAction()
        }
    }
}

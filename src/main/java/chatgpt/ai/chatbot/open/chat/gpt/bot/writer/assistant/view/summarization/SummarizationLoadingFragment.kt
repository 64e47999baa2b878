package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSummarizationLoadingBinding
import kotlinx.coroutines.launch
import unnamed.AlertDialogData
import unnamed.ConfirmationDialog
import unnamed.FragmentViewBindingDelegate
import unnamed.GeniusAlertDialogButton
import unnamed.applyFadeTransitions
import unnamed.makeSafeForTheme
import unnamed.setEnterFadeTransition

abstract class SummarizationLoadingFragment<VM : SummarizationLoadingViewModel> : Fragment(
    R.layout.fragment_summarization_loading
) {
    val binding by FragmentViewBindingDelegate(FragmentSummarizationLoadingBinding::bind)

    /**
     * The positive button reads cancelAction only when clicked. That matters because subclass
     * properties are not yet set while this base initializer runs.
     */
    private val cancelDialog = ConfirmationDialog(
        titleResId = R.string.dialog_summarization_cancel_title,
        messageResId = R.string.dialog_summarization_cancel_message,
        positiveButton = GeniusAlertDialogButton(
            titleResId = R.string.dialog_summarization_cancel_ok,
            onClick = { _, _ -> cancelAction() },
        ),
        negativeButton = GeniusAlertDialogButton(
            titleResId = R.string.dialog_summarization_cancel_dismiss,
            onClick = { dialog, _ ->
                dialog.dismiss()
            },
        ),
    )

    open val alertDialog: AlertDialogData get() = cancelDialog

    abstract val viewModel: VM

    @get:StringRes
    abstract val titleResId: Int
    @get:StringRes
    abstract val messageResId: Int

    abstract val cancelAction: () -> Unit

    open fun setupData() {
        // Tied to the view lifecycle, so the setup is cancelled when the view is destroyed, even
        // if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setupData(this@SummarizationLoadingFragment)
        }
    }

    open fun bindViews() {
        binding.run {
            root.makeSafeForTheme()
            tvTitle.setText(titleResId)
            tvMessage.setText(messageResId)
            btnCancel.setOnClickListener { cancelDialog.show() }
        }
    }

    /**
     * Final, so subclasses customize only through bindViews, setupData and the abstract members.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        applyFadeTransitions()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before setupData starts, so the data side finds the text and the cancel
        // button already in place.
        bindViews()
        setupData()
        // Back press runs cancelAction straight away, with no confirmation dialog. The callback
        // goes away with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            cancelAction()
        }
    }
}

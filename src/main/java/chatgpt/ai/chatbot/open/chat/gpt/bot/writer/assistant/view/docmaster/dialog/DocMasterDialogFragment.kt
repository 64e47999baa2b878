/*
 * Shows a bottom sheet where the user picks a document, sees its current state and can send or
 * prompt on it. Clicks on the sheet's views are forwarded to the view model. The view model
 * answers through two streams, both collected while the fragment is started: uiState, which is
 * redrawn by setting visibility, backgrounds, texts and button enablement for each of four states,
 * and events, which go to DocMasterEventCollector. The file picker launcher exists from
 * construction, so the view model's add flow can open it at any time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog as h_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import animations.AnimationUtil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentDocMasterDialogBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import collectors.DocMasterEventCollector
import delegate.viewBinding
import dialogs.BottomSheetShowListener
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat as a_2
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogState.UploadingState as DeletingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogState.IdleState as EmptyState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogState.ErrorState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogState.FileUploaded as LoadedState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogViewModel as DocMasterViewModel

/**
 * The layout is passed to the constructor, so the base fragment inflates it and the binding below
 * only binds to that inflated view.
 */
class DocMasterDialogFragment : BottomSheetDialogFragment(R.layout.fragment_doc_master_dialog) {

    /**
     * bind() attaches to the already inflated root view instead of inflating a second copy.
     */
    private val viewBinding: FragmentDocMasterDialogBinding by viewBinding { FragmentDocMasterDialogBinding.bind(it) }

    /**
     * The Koin view model is resolved lazily, on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<Any?> = koinViewModel<DocMasterViewModel>()

    val viewModel: DocMasterViewModel
        get() = viewModelLazy.value as DocMasterViewModel

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. FileResultCallback receives the picked content Uri, or null
     * if the picker is cancelled.
     */
    val fileLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        FileResultCallback(this)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener only runs once the dialog is shown. It is handed the dialog cast to h_2,
        // which must hold because the base class creates a bottom sheet dialog.
        dialog.setOnShowListener(
            BottomSheetShowListener(dialog as h_2, 4)
        )
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop. The null-checked calls cover the case where no dialog or window
        // exists.
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.fileContainer.setOnClickListener {
            viewModel.onAddClick()
        }
        viewBinding.fileClear.setOnClickListener {
            viewModel.onNoDocumentClick()
        }
        viewBinding.submitButton.setOnClickListener {
            // The tapped view's context is passed so the view model receives a context from the
            // click itself.
            viewModel.onSendClick(it.context)
        }

        // The two child launches run concurrently, so rendering states and handling one-off events
        // never wait on each other.
        FragmentUtils.launchOnStarted(this@DocMasterDialogFragment) {
            launch {
                // collectLatest cancels any unfinished handling of an older state when a newer one
                // arrives, so only the newest state is drawn.
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        EmptyState -> {
                            // Empty state: clears the input, shows the add icon and the limit hint
                            // in the secondary colour, and disables saving.
                            viewBinding.input.setText(null)
                            viewBinding.fileContainer.isVisible = true
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.background_doc_master_add_file)
                            // isInvisible keeps the view's space in the layout, so switching
                            // states does not resize the sheet.
                            viewBinding.deleteContainer.isInvisible = true
                            viewBinding.fileClear.isGone = true
                            viewBinding.fileAddIcon.isVisible = true
                            viewBinding.fileIcon.isGone = true
                            viewBinding.limitText.isVisible = true
                            viewBinding.limitText.text = getString(
                                R.string.screen_doc_master_file_limit,
                                "50"
                            )
                            viewBinding.limitText.setTextColor(
                                a_2.getColor(
                                    requireContext(),
                                    R.color.com_theme_secondary
                                )
                            )
                            viewBinding.saveButton.isEnabled = false
                        }

                        is DeletingState -> {
                            // Deleting state hides the file row but keeps its space, and shows the
                            // trash bin animated to uiState.progress over 200 ms.
                            viewBinding.input.setText(null)
                            viewBinding.fileContainer.isInvisible = true
                            viewBinding.deleteContainer.isVisible = true
                            AnimationUtil.animate(
                                animationView = viewBinding.trashBin,
                                progress = uiState.progress,
                                duration = 200L
                            )
                            // The listener is replaced on every emission of this state, so a tap
                            // always undoes the current deletion through the view model.
                            viewBinding.trashBin.setOnClickListener {
                                viewModel.onDeleteUndoClick()
                            }
                            viewBinding.limitText.isInvisible = true
                            viewBinding.saveButton.isEnabled = false
                        }

                        is LoadedState -> {
                            // Loaded state: shows the document text and the file icon with a clear
                            // button. It is the only state that enables the save button.
                            viewBinding.input.setText(uiState.text)
                            viewBinding.fileContainer.isVisible = true
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.background_doc_master_file)
                            viewBinding.deleteContainer.isInvisible = true
                            viewBinding.fileClear.isVisible = true
                            viewBinding.fileAddIcon.isGone = true
                            viewBinding.fileIcon.isVisible = true
                            viewBinding.limitText.isVisible = true
                            viewBinding.limitText.text = getString(
                                R.string.screen_doc_master_file_limit,
                                "50"
                            )
                            viewBinding.limitText.setTextColor(
                                a_2.getColor(
                                    requireContext(),
                                    R.color.com_theme_secondary
                                )
                            )
                            viewBinding.saveButton.isEnabled = true
                            // The lambda captures this emission's documentId, so a later loaded
                            // state with another document rebinds it. In other states the old
                            // listener stays, but the button is disabled.
                            viewBinding.saveButton.setOnClickListener {
                                viewModel.onPromptClick(uiState.documentId)
                            }

                            // The keyboard is closed once a document has loaded, so the filled
                            // input stays visible.
                            if (viewModel.isKeyboardOpen()) {
                                this@DocMasterDialogFragment.view?.let { SwitcherAnimationUtil.hideKeyboard(it) }
                            }
                        }

                        is ErrorState -> {
                            // Error state keeps the loaded layout but uses the error background
                            // and the progress colour. If isLimitReached is true, the
                            // limit-reached message replaces the usual hint.
                            viewBinding.input.setText(uiState.text)
                            viewBinding.fileContainer.isVisible = true
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.background_doc_master_file_error)
                            viewBinding.deleteContainer.isInvisible = true
                            viewBinding.fileClear.isVisible = true
                            viewBinding.fileAddIcon.isGone = true
                            viewBinding.fileIcon.isVisible = true
                            viewBinding.limitText.isVisible = true
                            viewBinding.limitText.text = if (uiState.isLimitReached) {
                                getString(R.string.screen_doc_master_file_limit_reached)
                            } else {
                                getString(
                                    R.string.screen_doc_master_file_limit,
                                    "50"
                                )
                            }
                            viewBinding.limitText.setTextColor(
                                a_2.getColor(
                                    requireContext(),
                                    R.color.progress
                                )
                            )
                            // Saving stays disabled until the state changes to loaded.
                            viewBinding.saveButton.isEnabled = false

                            if (viewModel.isKeyboardOpen()) {
                                this@DocMasterDialogFragment.view?.let { SwitcherAnimationUtil.hideKeyboard(it) }
                            }
                        }
                    }
                }
            }

            launch {
                // receiveAsFlow hands each event to one collector only, so an event consumed here
                // is not replayed when collection restarts.
                viewModel.events.receiveAsFlow().collect(DocMasterEventCollector(this@DocMasterDialogFragment, 20))
            }
        }
    }

}

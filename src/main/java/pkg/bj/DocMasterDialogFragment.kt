/*
 * Shows a full-screen bottom-sheet dialog where the user picks a document through the system
 * picker and follows its upload. The picker result goes to DocumentPickedCallback, and the view
 * model publishes the upload as uploadState. onViewCreated collects that state and redraws the
 * file card, hint text and Continue button for each of the four states. When an upload succeeds,
 * Continue opens DocMasterPromptListDialogFragment with the document id and URL. Any item on
 * viewModel.events closes this dialog.
 */
package pkg.bj

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.d0_2
import androidx.lifecycle.Lifecycle
import animation.animateVisibility
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentDocMasterDialogBinding
import dialogs.DefaultFullscreenDialogFragment
import dialogs.FullscreenBottomSheetDialog
import docmaster.DocMasterDialogViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uploadstate.UploadErrorState
import uploadstate.UploadIdle
import uploadstate.UploadedState
import uploadstate.UploadingState
import views.hideKeyboard

class DocMasterDialogFragment :
    DefaultFullscreenDialogFragment(R.layout.fragment_doc_master_dialog) {

    /**
     * Bound from the fragment's view, so it is only usable between onViewCreated and the view's
     * destruction.
     */
    private val viewBinding by viewBinding(FragmentDocMasterDialogBinding::bind)

    /**
     * Koin supplies this view model; the fragment only reads its flows and calls its upload
     * actions.
     */
    private val viewModel: DocMasterDialogViewModel by viewModel()

    /**
     * The Activity Result API needs the launcher registered while the fragment is being
     * constructed. Launching it later at runtime is allowed, but registering it then is not, which
     * is why this is a field initializer.
     */
    private val filePickerLauncher =
        registerForActivityResult(d0_2(2), DocumentPickedCallback(this))

    /**
     * Casts the dialog from the superclass to FullscreenBottomSheetDialog; the cast throws if the
     * superclass returns another dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val sheetDialog = this as FullscreenBottomSheetDialog
            // The state is set in the show listener so that the behavior is attached by then. This
            // makes the sheet open fully expanded instead of at its peek height.
            setOnShowListener {
                val frame = sheetDialog.getOrCreateBottomSheetBehavior()
                frame.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the file card opens the picker, limited to the MIME types in mimeTypes.
        viewBinding.fileContainer.setOnClickListener {
            filePickerLauncher.launch(mimeTypes)
        }

        viewBinding.fileClear.setOnClickListener {
            viewModel.clearUploadState()
        }

        viewBinding.btnBack.setOnClickListener {
            viewModel.resetState()
        }

        // Both collectors run inside the view lifecycle's STARTED scope, so view updates happen
        // only while the view exists.
        viewLifecycleOwner.launchOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // collectLatest drops unfinished handling of an older state when a newer one
                // arrives. Each branch sets all the views its state needs, and any view a branch
                // leaves alone keeps what the previous state set.
                viewModel.uploadState.collectLatest { state ->
                    when (state) {
                        // Idle shows the empty dashed drop area with the size-limit hint, and
                        // Continue stays disabled until a file has uploaded.
                        UploadIdle -> {
                            viewBinding.fileName.text = null
                            viewBinding.fileContainer.visibility = View.VISIBLE
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.bg_dashed_stroke_selector)
                            viewBinding.uploadingLayout.visibility = View.INVISIBLE
                            viewBinding.fileClear.visibility = View.GONE
                            viewBinding.fileAddIcon.isVisible = true
                            viewBinding.fileIcon.isVisible = false
                            viewBinding.fileSizeHint.isVisible = true
                            // The string is formatted with the literal "50" as its argument, and
                            // the success and non-limit error branches use the same value.
                            viewBinding.fileSizeHint.text = getString(
                                R.string.doc_master_upload_file_size_limit,
                                "50"
                            )
                            viewBinding.fileSizeHint.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.p2
                                )
                            )
                            viewBinding.btnContinue.isEnabled = false
                        }

                        is UploadingState -> {
                            viewBinding.fileName.text = null
                            viewBinding.fileContainer.visibility = View.INVISIBLE
                            viewBinding.uploadingLayout.visibility = View.VISIBLE
                            // The trash bin fades in or out according to whether the upload can
                            // still be cancelled. Its listener is set again on every uploading
                            // state.
                            viewBinding.trashBin.animateVisibility(state.isCancelable, 200)
                            viewBinding.trashBin.setOnClickListener {
                                viewModel.cancelUpload()
                            }
                            viewBinding.fileSizeHint.visibility = View.INVISIBLE
                            viewBinding.btnContinue.isEnabled = false
                        }

                        is UploadedState -> {
                            viewBinding.fileName.text = state.fileName
                            viewBinding.fileContainer.visibility = View.VISIBLE
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.bg_corner_rounded_stroke_selector)
                            viewBinding.uploadingLayout.visibility = View.INVISIBLE
                            viewBinding.fileClear.isVisible = true
                            viewBinding.fileAddIcon.isVisible = false
                            viewBinding.fileIcon.isVisible = true
                            viewBinding.fileSizeHint.isVisible = true
                            viewBinding.fileSizeHint.text = getString(
                                R.string.doc_master_upload_file_size_limit,
                                "50"
                            )
                            viewBinding.fileSizeHint.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.p2
                                )
                            )
                            viewBinding.btnContinue.isEnabled = true
                            // The listener is replaced on every UploadedState, so it captures that
                            // state's docUuid and fileUrl rather than older data.
                            viewBinding.btnContinue.setOnClickListener {
                                val args = Bundle().apply {
                                    putString(
                                        DocMasterPromptListDialogFragment.ARG_DOC_ID,
                                        state.data.docUuid
                                    )

                                    putString(
                                        DocMasterPromptListDialogFragment.ARG_DOC_URL,
                                        state.data.fileUrl
                                    )
                                }
                                // Creating the fragment through the manager's fragmentFactory lets
                                // the factory decide how to build it. The arguments travel in a
                                // Bundle so they survive if the fragment is re-created.
                                val promptListDialogFragment =
                                    (
                                        parentFragmentManager.fragmentFactory.instantiate(
                                            requireContext().classLoader,
                                            DocMasterPromptListDialogFragment::class.java.name
                                        ) as DocMasterPromptListDialogFragment
                                    )
                                        .apply {
                                            arguments = args
                                        }

                                // The fragment is shown on the parent manager, alongside this
                                // dialog, tagged with the class's simple name.
                                promptListDialogFragment.show(
                                    parentFragmentManager,
                                    DocMasterPromptListDialogFragment::class.simpleName
                                )
                            }

                            // The keyboard is hidden only when the view model asks for it. The
                            // safe call skips this step if the view is already gone.
                            if (viewModel.shouldHideKeyboard()) {
                                this@DocMasterDialogFragment.view?.hideKeyboard()
                            }
                        }

                        is UploadErrorState -> {
                            viewBinding.fileName.text = state.fileName
                            viewBinding.fileContainer.visibility = View.VISIBLE
                            viewBinding.fileContainer.setBackgroundResource(R.drawable.bg_corner_rounded_stroke_error)
                            viewBinding.uploadingLayout.visibility = View.INVISIBLE
                            viewBinding.fileClear.isVisible = true
                            viewBinding.fileAddIcon.isVisible = false
                            viewBinding.fileIcon.isVisible = true
                            viewBinding.fileSizeHint.isVisible = true
                            // The hint tells the user that the size limit was reached only when
                            // the state flags it; any other error shows the normal limit text.
                            viewBinding.fileSizeHint.text = if (state.sizeLimitReached) {
                                getString(R.string.doc_master_upload_file_size_limit_reached)
                            } else {
                                getString(
                                    R.string.doc_master_upload_file_size_limit,
                                    "50"
                                )
                            }
                            viewBinding.fileSizeHint.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.p11
                                )
                            )
                            viewBinding.btnContinue.isEnabled = false

                            if (viewModel.shouldHideKeyboard()) {
                                this@DocMasterDialogFragment.view?.hideKeyboard()
                            }
                        }
                    }
                }
            }

            // This collector runs in parallel with the state collector, and each emitted event
            // closes the dialog whatever its value.
            launch {
                viewModel.events.collect {
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * The picker receives these types as one array, and it offers only files that match one of
         * them.
         */
        private val mimeTypes = arrayOf(
            "image/jpeg",
            "image/png",
            "image/gif",
            "image/webp",
            "application/pdf",

            // HTML支持
            "text/html",
            "application/xhtml+xml",

            // Word支持
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",

            // Excel支持
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",

            // PowerPoint支持
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
    }
}

/*
 * A screen where the user picks a PDF and asks for a summary. It forwards every click, back press
 * and picker result to PdfSummarizationViewModel, and reacts to the view model's event flows by
 * opening the system document picker or navigating. The view model's state string alone drives the
 * look of the screen: a non-blank value means a document is selected. Results from the loading
 * destination come back through the current back stack entry's saved state handle under two keys.
 * Each key is cleared after it is read, so it is handled once. All collectors run only while the
 * view is at least STARTED.
 */
package pkg.cm

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.FragmentSummarizationPdfInputBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerSafely
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import pdfinput.BannerDirections
import pdfinput.PdfPathDirections
import pdfinput.PdfSummarizationInputArgs
import pdfinput.PdfSummarizationViewModel
import views.setOnClickAnimated

class PdfSummarizationInputFragment : Fragment(R.layout.fragment_summarization_pdf_input) {

    private val binding by viewBinding(FragmentSummarizationPdfInputBinding::bind)

    // Drops the selected document when it can no longer be found.
    override fun onResume() {
        super.onResume()
        viewModel.updatePersistableDocuments(requireContext())
    }

    /**
     * The launcher is created as a property initializer, so it is registered before the fragment
     * is created, as registerForActivityResult requires. A null Uri means the picker was dismissed
     * without a choice.
     */
    private val pickDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            viewModel.storeUri(
                uri = it,
                contentResolver = requireContext().contentResolver
            )
        } ?: run {
            viewModel.onPickCancelled()
        }
    }

    private val navArgs: PdfSummarizationInputArgs by navArgs()
    private val viewModel: PdfSummarizationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. The system
        // back press goes through the same view model path as the on-screen back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }

        val navController = findNavControllerSafely()

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("loadingErrorKey")
            ?.observe(viewLifecycleOwner) { error ->
                if (error == null) return@observe
                // The key is reset to null right after reading. When the view is recreated and
                // LiveData delivers the value again, the null check ignores it instead of
                // reporting the error twice.
                navController?.currentBackStackEntry?.savedStateHandle?.set<String>("loadingErrorKey", null)
                viewModel.onLoadingError(message = error)
            }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("loadingCancelledKey")
            ?.observe(viewLifecycleOwner) { cancelled ->
                if (cancelled == null) return@observe
                // Same one-shot pattern as the error key: the value is cleared before it is
                // handled.
                navController?.currentBackStackEntry?.savedStateHandle?.set<Boolean>("loadingCancelledKey", null)
                viewModel.onLoadingCancelled()
            }

        with(binding) {
            selectFilesCard.setOnClickListener { viewModel.onSelectDocumentClicked() }

            generateSummaryButton.setOnClickListener { viewModel.onGenerateSummaryClicked() }

            pdfClear.setOnClickListener { viewModel.onClearDocumentClicked() }

            back.setOnClickAnimated(onClick = { viewModel.onBackClicked() })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.pickDocumentEvent.collect {
                        // Any exception thrown while starting the picker is caught and only
                        // logged, so the collector keeps running for later events.
                        runCatching {
                            pickDocumentLauncher.launch(arrayOf("application/pdf"))
                        }.onFailure {
                            Log.d("FragmentLifecycle", "error $it")
                        }
                    }
                }

                launch {
                    viewModel.navigateToPaywallEvent.collectLatest { from ->
                        findNavController().navigateSafely(BannerDirections(from), null)
                    }
                }

                launch {
                    // The loading screen gets the picked path together with screenFrom taken from
                    // this fragment's own navigation arguments.
                    viewModel.navigateToLoadingEvent.collectLatest { pdfPath ->
                        findNavControllerSafely()?.navigateSafely(
                            PdfPathDirections(pdfPath, navArgs.screenFrom),
                            null
                        )
                    }
                }

                launch {
                    viewModel.state.collectLatest { uri ->
                        binding.documentUriTextView.text = uri

                        // For example, null, "" or "  " all count as no selection: this hides the
                        // PDF icon and clear button, shows the add icon and disables the summary
                        // button. A value such as "report.pdf" flips each of these.
                        val isDocSelected = !uri.isNullOrBlank()

                        with(binding) {
                            pdfIcon.visibility =
                                if (isDocSelected) View.VISIBLE else View.GONE

                            pdfClear.visibility =
                                if (isDocSelected) View.VISIBLE else View.GONE

                            pdfAddIcon.visibility =
                                if (isDocSelected) View.GONE else View.VISIBLE

                            // INVISIBLE rather than GONE keeps the hint's space in the layout, so
                            // the card does not change size when a document is selected.
                            selectFilesButtonUnselected.visibility =
                                if (isDocSelected) View.INVISIBLE else View.VISIBLE

                            selectFilesCard.setBackgroundResource(
                                if (isDocSelected)
                                    R.drawable.chatgpt_shape_card_start_dialog_selected
                                else
                                    R.drawable.chatgpt_shape_card_start_dialog_unselected
                            )

                            generateSummaryButton.isEnabled = isDocSelected
                        }
                    }
                }
            }
        }
    }

}

/*
 * Provides a screen where the user types a URL to summarize. Text edits go to the view model,
 * which sends back the send button's enabled state, a validity state, replacement text, and
 * one-shot events for the usage limit and for starting a summary. All collection runs only while
 * the view is at least STARTED, and it restarts each time the view returns to that state. Two
 * boolean flags in the current back stack entry's saved state let later destinations ask this
 * screen to open an error banner or a cancellation banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.url.input

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSummarizationUrlInputBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FlowUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationInputState
import viewhelpers.setOnClickWithAnimation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.hideKeyboard
import screen.setupSoftInputMode
import screen.setupStatusBar
import unnamed.ActionToBanner3 as OpenBannerAction
import summarize.SummarizeUrlAction
import summarize.UrlSummarizationInputArgs
import summarize.UrlSummarizationInputViewModel
import views.addBackPressedCallback
import views.showKeyboard

class UrlSummarizationInputFragment :
    Fragment(R.layout.fragment_summarization_url_input) {

    private val binding: FragmentSummarizationUrlInputBinding by viewBinding(FragmentSummarizationUrlInputBinding::bind)
    private val viewModel: UrlSummarizationInputViewModel by viewModel()
    /**
     * Supplies screenFrom, which is forwarded unchanged with the summarize navigation.
     */
    private val args: UrlSummarizationInputArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSoftInputMode()
        setupStatusBar()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it goes away with the view and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // When this is null, neither saved-state observer below is registered, so both banner
        // flags are ignored.
        val navController = FlowUtils.findNavControllerOrNull(this)

        // A later destination reports a failed load by setting this flag in this entry's saved
        // state; only a true value opens the error banner, once: the flag is cleared on handling.
        if (navController != null) {
            navController.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("loadingErrorKey")
                ?.observe(viewLifecycleOwner) { loadingError ->
                    if (loadingError) {
                        // The flag is reset before navigating because LiveData hands its latest
                        // value to each new observer. If the flag stayed true, the observer
                        // registered when this view is recreated would open the banner again.
                        navController.currentBackStackEntry?.savedStateHandle?.set("loadingErrorKey", false)
                        FlowUtils.navigateSafely(
                            navController,
                            OpenBannerAction(BannerFromUi.LOADING_ERROR),
                            null
                        )
                    }
                }
        }

        // Works the same way as the error flag, but for cancellation. Only a true value opens the
        // cancelled banner, and the flag is set back to false first so it fires once.
        if (navController != null) {
            navController.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("loadingCancelledKey")
                ?.observe(viewLifecycleOwner) { loadingCancelled ->
                    if (loadingCancelled) {
                        navController.currentBackStackEntry?.savedStateHandle?.set("loadingCancelledKey", false)
                        FlowUtils.navigateSafely(
                            navController,
                            OpenBannerAction(BannerFromUi.LOADING_CANCELLED),
                            null
                        )
                    }
                }
        }

        binding.apply {
            root.showKeyboard()

            // Every edit is forwarded, including an empty field. A null Editable is passed on as
            // null rather than as an empty string.
            urlInput.addTextChangedListener(afterTextChanged = {
                viewModel.onInputChange(it?.toString())
            })

            urlInput.requestFocus()

            // Open the soft keyboard once the fragment's view is laid out
            this@UrlSummarizationInputFragment.view?.let { fragmentView ->
                Handler(Looper.getMainLooper()).post {
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(fragmentView, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            // setText also fires the afterTextChanged listener, so clearing the field reports an
            // empty string to the view model.
            clear.setOnClickListener { urlInput.setText("") }
            sendButton.setOnClickListener { viewModel.onSendButtonCLicked() }

            back.setOnClickWithAnimation(OnClickAnimation.DEFAULT_WITH_ALPHA) { findNavController().navigateUp() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isSendButtonEnabled.collectLatest { isButtonEnabled ->
                        binding.sendButton.isEnabled = isButtonEnabled
                    }
                }

                launch {
                    // The error message shows only for INVALID, while the background is picked by
                    // ordinal. For example, the constant at ordinal 2 gets bg_url_input_error, and
                    // any ordinal above 2 throws.
                    viewModel.urlInputState.collectLatest { inputState ->
                        binding.errorMessage.isVisible =
                            inputState == SummarizationInputState.INVALID
                        // Background follows the declaration order of SummarizationInputState
                        when (inputState.ordinal) {
                            0 -> binding.imageBackground.setBackgroundResource(R.drawable.bg_url_input_default)
                            1 -> binding.imageBackground.setBackgroundResource(R.drawable.bg_url_input_valid)
                            2 -> binding.imageBackground.setBackgroundResource(R.drawable.bg_url_input_error)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                launch {
                    // Uses collect, so every value is applied and none is dropped. Because setText
                    // fires the text listener, each value received here is also sent back through
                    // onInputChange.
                    viewModel.urlText.collect {
                        binding.urlInput.setText(it)
                    }
                }

                launch {
                    // The emitted value is not read: every emission opens the limits banner.
                    viewModel.limitReached.collectLatest {
                        FlowUtils.navigateSafely(
                            findNavController(),
                            OpenBannerAction(BannerFromUi.LIMITS),
                            null
                        )
                    }
                }

                launch {
                    viewModel.summarizeEvents.collectLatest {
                        // The URL is read from the text field itself, not from the view model. It
                        // is trimmed, and then only space characters are removed, so " a b "
                        // becomes "ab" while tabs inside the text remain.
                        findNavController().navigate(
                            SummarizeUrlAction(
                                url = binding.urlInput.text.toString().trim().replace(" ", ""),
                                screenFrom = args.screenFrom
                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Screen where the user types or pastes a URL to summarize. Text edits and button clicks go to the
 * view model as intents. While the view is at least STARTED, the fragment collects the view
 * model's flows to enable the submit button, show the validity state, replace the field's text and
 * navigate. It also watches results that another destination stores in this back stack entry's
 * saved state, and reacts to a loading error or cancellation.
 */
package pkg.cp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationInputState
import databinding.SummarizationUrlInputBinding
import extensions.setClickAnimation
import keyboard.hideKeyboard
import keyboard.showKeyboard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.bd.BannerFromUi
import urlinput.SummarizationUrlInputArgs
import urlinput.SummarizationUrlInputViewIntent
import urlinput.SummarizationUrlInputViewModel
import urlinput.UrlDirections

class UrlSummarizationInputFragment :
    Fragment(R.layout.summarization_url_input) {

    /**
     * The binding is tied to the fragment's view, so it is only usable between view creation and
     * destruction.
     */
    private val binding: SummarizationUrlInputBinding by viewBinding(SummarizationUrlInputBinding::bind)

    private val viewModel: SummarizationUrlInputViewModel by viewModel<SummarizationUrlInputViewModel>()

    private val args by navArgs<SummarizationUrlInputArgs>()

    /**
     * The keyboard is hidden before pausing so it does not stay open over the next screen or
     * dialog.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System Back Button -> Back To Summarization Menu
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Passing inclusive false keeps summarizationMenuFragment on the stack and removes
            // everything above it. Because the callback is registered with viewLifecycleOwner, it
            // is removed together with the view.
            findNavController().popBackStack(R.id.summarizationMenuFragment, false)
        }

        // Loading Error or Cancel
        val navController = findNavControllerOrNull()
        // The Boolean value is never inspected, so any value stored under this key opens the
        // result dialog. LiveData delivers the stored value again to a new observer, for example
        // after the view is recreated.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("loadingErrorKey")?.observe(
            viewLifecycleOwner
        ) {
            val summarizationToSummarizationUrlResultDialog =
                UrlDirections.actionGlobalSummarizationResultDialog()
            navController?.navigate(summarizationToSummarizationUrlResultDialog)
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("loadingCancelledKey")?.observe(
            viewLifecycleOwner
        ) {
            // A cancelled load pops back to summarizationFileInputFragment and keeps that
            // destination on the stack.
            navController?.popBackStack(R.id.summarizationFileInputFragment, false)
        }

        // This fires after every edit, including the programmatic setText from getTextTransformer
        // below.
        binding.urlInput.addTextChangedListener(afterTextChanged = {
            viewModel.onDataChanged()
        })

        // The field is focused before the keyboard is shown, so typing goes straight into it.
        binding.urlInput.requestFocus()
        showKeyboard()

        binding.pasteButton.setOnClickListener {
            viewModel.onIntent(SummarizationUrlInputViewIntent.PasteUrl)
        }

        binding.submitButton.setOnClickListener {
            viewModel.onIntent(SummarizationUrlInputViewIntent.ProceedButtonClick)
        }

        binding.back.setClickAnimation(
            onClickAnimation = OnClickAnimation.DEFAULT_WITH_ALPHA, action = {
                viewModel.onIntent(SummarizationUrlInputViewIntent.Back)
            })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns, so the UI is never updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isProceedBtnEnabled.collectLatest { isEnabled ->
                        binding.submitButton.isEnabled = isEnabled
                    }
                }
                launch {
                    // The error message is visible only for INVALID. The when branch covers all
                    // three states, and each sets its own indicator background.
                    viewModel.state.collectLatest { fileState ->
                        binding.errorMessage.isVisible =
                            fileState == SummarizationInputState.INVALID

                        when (fileState) {
                            SummarizationInputState.INVALID -> {
                                binding.stateIndicator.setBackgroundResource(R.drawable.bg_url_indicator_invalid)

                            }

                            SummarizationInputState.ACTIVE -> {
                                binding.stateIndicator.setBackgroundResource(R.drawable.bg_url_indicator_active)

                            }

                            SummarizationInputState.VALID -> {
                                binding.stateIndicator.setBackgroundResource(R.drawable.bg_url_indicator_valid)

                            }
                        }
                    }
                }


                launch {
                    // Unlike the other collectors, this uses collect, so every replacement text is
                    // applied. The cursor is then moved to the end, and the length falls back to 0
                    // when the text is null.
                    viewModel.getTextTransformer.collect { result ->
                        binding.urlInput.setText(result)
                        binding.urlInput.setSelection(binding.urlInput.text?.length ?: 0)
                    }
                }

                launch {
                    viewModel.navigateLimits.collectLatest {
                        val navAction = UrlDirections.actionGlobalBanner(BannerFromUi.LIMITS)
                        // No navigation options are passed, so the banner opens with LIMITS using
                        // the action's defaults.
                        findNavController().navigateSafe(navAction, null)
                    }
                }

                launch {
                    viewModel.navigateLoading.collectLatest {
                        // The URL is read from the field at the moment of navigation. Trimming and
                        // then removing every space turns "  ab c  " into "abc".
                        val url = binding.urlInput.text.toString().trim().replace(" ", "")

                        val navAction =
                            UrlDirections.actionUrlSummarizationLoading(
                                url,
                                args.screenFrom
                            )

                        // The cleaned URL and the screenFrom argument this fragment received are
                        // both forwarded to the loading destination.
                        findNavController().navigate(navAction)
                    }
                }

            }
        }


    }
}

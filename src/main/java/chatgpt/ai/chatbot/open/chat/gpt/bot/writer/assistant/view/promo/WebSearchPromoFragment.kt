/*
 * Shows the web search promo and maps PromoViewModel events to navigation. The start button, the
 * close button and back presses are all forwarded to the shared view model, which emits either
 * navigation to the feature or the premium banner. The fragment opens web search without
 * arguments, or opens the premium banner tagged INTERNET_PRO. Each onStart makes the view model
 * record another opening and hides the keyboard.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoWebSearchBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle as launchAndCollectIn
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ViewBindingProperty as FragmentViewBindingDelegate
import unnamed.NavigateToFeature
import unnamed.ShowPremiumBanner
import unnamed.StartGeniusSearch
import unnamed.WebSearchPromoFragmentArgs
import unnamed.ToBannerFbFragmentAction4 as WebSearchPromoToBannerAction
import unnamed.WebSearchAction as WebSearchPromoToWebSearchAction
import views.addBackPressedCallback
import unnamed.applyWindowInsetsWithPadding
import screen.hideKeyboard
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition

class WebSearchPromoFragment : Fragment(R.layout.fragment_promo_web_search) {

    private val args by navArgs<WebSearchPromoFragmentArgs>()

    private val viewBinding by FragmentViewBindingDelegate(FragmentPromoWebSearchBinding::bind)
    /**
     * The three navigation arguments fill the first three PromoViewModel constructor parameters by
     * position. Koin resolves the interactor, client and repositories itself.
     */
    private val viewModel: PromoViewModel by viewModel {
        parametersOf(args.feature, args.premiumRequired, args.source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fades are configured in onCreate so they are already in place when the fragment enters
        // and when it later exits.
        setEnterFadeTransition()
        setExitFadeTransition()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        with(viewBinding) {
            // Applies the top and bottom insets as root padding; the horizontal padding stays
            // unchanged.
            root.applyWindowInsetsWithPadding { insets ->
                root.updatePadding(top = insets.top, bottom = insets.bottom)
            }
        }

        binding.start.setOnClickListener { viewModel.moveOn() }
        binding.close.setOnClickListener { viewModel.onCloseClick() }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back behaves like
        // close rather than leaving the screen directly.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addBackPressedCallback(viewLifecycleOwner) {
                viewModel.onCloseClick()
            }
        }

        launchAndCollectIn {
            // A newer event cancels any unfinished handling of the previous one.
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is NavigateToFeature -> {
                        // Any feature other than StartGeniusSearch produces no navigation, and a
                        // missing NavController turns the event into a no-op.
                        if (event.feature is StartGeniusSearch) {
                            findNavControllerOrNull()?.navigateToDirection(
                                WebSearchPromoToWebSearchAction(),
                                null
                            )
                        }
                    }

                    is ShowPremiumBanner -> {
                        // Uses the same banner action as the voice promo, but with the
                        // INTERNET_PRO source.
                        findNavControllerOrNull()?.navigateToDirection(
                            WebSearchPromoToBannerAction(BannerFromUi.INTERNET_PRO),
                            null
                        )
                    }
                }
            }
        }
    }
}

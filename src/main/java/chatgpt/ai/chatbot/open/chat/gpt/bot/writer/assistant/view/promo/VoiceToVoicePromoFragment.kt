/*
 * Shows the voice-to-voice promo and turns PromoViewModel events into navigation. The start
 * button, the close button and system back all go to the view model, which answers with a single
 * event. The fragment then opens voice chat with the voiceArgs from its navigation arguments, or
 * opens the premium banner tagged BOT. Each time the fragment starts, the view model records the
 * opening again and the keyboard is hidden.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoVoiceToVoiceBinding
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
import unnamed.StartVoiceChat
import unnamed.VoiceToVoicePromoFragmentArgs
import unnamed.ToBannerFbFragmentAction4 as VoiceToVoicePromoToBannerAction
import unnamed.VoiceToVoicePromoToVoiceChatAction
import views.addBackPressedCallback
import unnamed.applyWindowInsetsWithPadding
import screen.hideKeyboard
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition

class VoiceToVoicePromoFragment : Fragment(R.layout.fragment_promo_voice_to_voice) {

    private val args by navArgs<VoiceToVoicePromoFragmentArgs>()

    private val viewBinding by FragmentViewBindingDelegate(FragmentPromoVoiceToVoiceBinding::bind)
    /**
     * Koin passes these three navigation arguments as the feature, premiumRequired and source
     * constructor parameters, in that order. The container supplies the remaining dependencies, so
     * the argument order must keep matching the constructor.
     */
    private val viewModel: PromoViewModel by viewModel {
        parametersOf(args.feature, args.premiumRequired, args.source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so both fades apply when this screen enters and
        // when it leaves.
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
            // Only the top and bottom insets become padding; updatePadding leaves the left and
            // right padding as they are.
            root.applyWindowInsetsWithPadding { insets ->
                root.updatePadding(top = insets.top, bottom = insets.bottom)
            }
        }

        binding.start.setOnClickListener { viewModel.moveOn() }
        binding.close.setOnClickListener { viewModel.onCloseClick() }

        // Back is handled like close for as long as the view lives, so it never simply pops this
        // screen. With no activity attached, no callback is registered and back keeps its default
        // behaviour.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addBackPressedCallback(viewLifecycleOwner) {
                viewModel.onCloseClick()
            }
        }

        // collectLatest cancels unfinished handling of an earlier event once a newer one arrives.
        launchAndCollectIn {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is NavigateToFeature -> {
                        // Only StartVoiceChat leads anywhere; an event for any other feature is
                        // ignored. If no NavController is found, the event is dropped silently.
                        if (event.feature is StartVoiceChat) {
                            findNavControllerOrNull()?.navigateToDirection(
                                VoiceToVoicePromoToVoiceChatAction(
                                    args.voiceArgs
                                ),
                                null
                            )
                        }
                    }

                    is ShowPremiumBanner -> {
                        // The banner is tagged BOT here, whereas the web search promo tags it
                        // INTERNET_PRO.
                        findNavControllerOrNull()?.navigateToDirection(
                            VoiceToVoicePromoToBannerAction(
                                BannerFromUi.BOT
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}

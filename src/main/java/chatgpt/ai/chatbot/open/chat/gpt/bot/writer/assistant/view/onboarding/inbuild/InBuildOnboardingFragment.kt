/*
 * Shows a locally bundled onboarding web page in a WebView built in code, driven by actions from
 * InBuildOnboardingViewModel. The fragment puts a LoadUrl action into the view model, then
 * collects the action flow. For each action it loads the URL, navigates to chat or the banner, or
 * shows web navigation, and then resets the action to Idle. Meanwhile a coroutine plays a two-step
 * MotionLayout sequence and then marks the transition finished. The WebView is resumed and paused
 * with the fragment's start and stop, and destroyed with its view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import animation.awaitTransitionComplete
import binding.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentInbuildOnboardingBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import extensions.pauseWebViewExceptTimer
import extensions.resumeWebViewExceptTimer
import extensions.showWebNavigation
import inbuild.ActionInBuildOnboardingToBanner
import inbuild.InBuildAction
import inbuild.InBuildOnboardingFragmentArgs
import inbuild.InBuildOnboardingWebViewClient
import jobs.PartialOnboardingRefetch
import keys.OnboardingTokenKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import settings.NightModeUtils

class InBuildOnboardingFragment : Fragment(R.layout.fragment_inbuild_onboarding) {

    private val navArgs by navArgs<InBuildOnboardingFragmentArgs>()

    private val viewBinding by viewBinding(FragmentInbuildOnboardingBinding::bind)

    /**
     * The navigation arguments are passed as a Koin parameter, so the view model is built from
     * this destination's arguments.
     */
    private val viewModel: InBuildOnboardingViewModel by viewModel { parametersOf(navArgs) }

    /**
     * Created in onViewCreated and destroyed in onDestroyView, so it must not be touched outside
     * that window.
     */
    private lateinit var webView: WebView

    /**
     * Stays true until a Finish action arrives, and onStop reads it to decide whether to pause the
     * page.
     */
    private var shouldPauseWebView = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the flag so a recreated view waits for the new page's load callback, which the
        // client's third argument sets back to true.
        viewModel.isPageLoaded.update { false }


        // For example, an inBuildName of x gives .../assets/onboarding/x/index.html.
        val onboardingUrl =
            "https://appassets.androidplatform.net/assets/onboarding/${viewModel.inBuildName}/index.html"

        // The URL is not loaded here. It passes through the action flow, and the collector below
        // calls loadUrl.
        viewModel.inBuildAction.update { InBuildAction.LoadUrl(onboardingUrl) }


        webView = WebView(requireContext()).apply {
            // Passing true lets the renderer's bound priority be waived while the WebView is not
            // visible.
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
            webViewClient = InBuildOnboardingWebViewClient(
                context,
                InBuildOnboardingPageListener(this@InBuildOnboardingFragment),
                { viewModel.isPageLoaded.update { true } }
            )

            // Cached resources are used even when expired, and the network is used only on a cache
            // miss.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.javaScriptEnabled = true
            // Fixes text at 100% so the system font scale does not resize the page.
            settings.textZoom = 100
        }

        // The -1 values are MATCH_PARENT for both width and height.
        viewBinding.webViewContainer.addView(webView, -1, -1)




        // Back finishes the whole activity instead of popping back, and the callback is removed
        // along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        val rootMotion = viewBinding.rootMotion
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 2 s, animates to the top state over 1 s, waits 2 s more, then jumps to the
            // bottom state in 1 ms, about 5 s in all.
            delay(2000L)
            rootMotion.transitionToState(R.id.onboardingTemplateTop, 1000)
            rootMotion.awaitTransitionComplete()

            delay(2000L)
            rootMotion.transitionToState(R.id.onboardingTemplateBottom, 1)
            rootMotion.awaitTransitionComplete()

            viewModel.onboardingNotifier.notifyShown()
            viewModel.isTransitionFinished.update { true }
        }

        FragmentUtils.repeatOnViewLifecycle(this) {
            launch {
                viewModel.inBuildActionFlow.collectLatest {
                    when (it) {
                        InBuildAction.Idle -> Unit

                        is InBuildAction.LoadUrl -> webView.loadUrl(it.url)

                        is InBuildAction.OpenChat -> {
                            // popUpTo inclusive removes this onboarding from the back stack, so
                            // back cannot return to it.
                            findNavController().safeNavigate(
                                ActionOnlyNavDirections(R.id.chatFragment),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.inBuildOnboardingFragment, true)
                                    .build()
                            )
                        }

                        is InBuildAction.Finish -> {
                            // Leaving for good, so the web view no longer needs pausing
                            shouldPauseWebView = false
                            // Clears the onboarding token with an empty string and cancels pending
                            // refetch jobs before leaving for the banner.
                            NightModeUtils.setToken(OnboardingTokenKey, "")
                            PartialOnboardingRefetch.cancelAll()
                            findNavController().safeNavigate(
                                ActionInBuildOnboardingToBanner(from = BannerFromUi.ONBOARDING),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.inBuildOnboardingFragment, true)
                                    .build()
                            )
                        }

                        is InBuildAction.ShowWebNavigation -> showWebNavigation(it.target)
                    }

                    // Reset the action once it has been handled
                    viewModel.inBuildAction.update { InBuildAction.Idle }
                }
            }

            launch {
                // The no-op collector keeps the flow collected while the view lifecycle runs,
                // without acting on its events.
                viewModel.interactionEvents.collect(
                    collector = {},
                )
            }
        }
    }

    override fun onDestroyView() {
        // Destroy Web View
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The view is detached from its container before it is destroyed.
        webView.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        resumeWebViewExceptTimer()
    }

    override fun onStop() {
        super.onStop()
        if (shouldPauseWebView) {
            // Only pauses while the fragment is not leaving after a Finish action, and onStart
            // resumes the page.
            pauseWebViewExceptTimer()
        }
    }
}

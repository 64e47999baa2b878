/*
 * Shows onboarding in a WebView beneath a MotionLayout intro animation. onViewCreated sets up the
 * WebView and back handling, then plays timed transitions before telling the view model the
 * onboarding has loaded. While the view is started, one coroutine handles view-model effects and
 * marks each one consumed, and a second coroutine collects load events. The trackingEnabled flag
 * links the finish effect to onStop, so no screen end is logged once onboarding has finished.
 */
package pkg.bw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.BackPressedLambda
import callbacks.StyleAdapterFactory
import databinding.FragmentInbuildOnboardingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lambdas.LazyFactoryLambda
import lambdas.WebViewActionLambda
import logging.LogHelper
import logging.Logger
import motion.awaitTransition
import navigation.navigateSafely
import onboarding.Idle
import onboarding.InBuildOnboardingFragmentArgs
import onboarding.InBuildOnboardingViewModel
import onboarding.LoadUrl
import onboarding.NavigateBack
import onboarding.OnboardingFinished
import onboarding.OnboardingWebViewClient
import onboarding.ShowEvent
import onboarding.ToMainDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.handleEvent
import ui.inflateViewLayout
import ui.logScreenEnd
import ui.logScreenStart
import util.StreamUtils

class InBuildOnboardingFragment : Fragment() {

    /**
     * Reading the navigation args throws IllegalStateException when the fragment has no arguments
     * Bundle.
     */
    private val navArgsLazy = NavArgsLazy(InBuildOnboardingFragmentArgs::class) { arguments ?: throw IllegalStateException(kotlin.text.StringBuilder("Fragment ").append(this).append(" has null arguments").toString()) }

    private val viewBinding: FragmentInbuildOnboardingBinding by viewBinding(FragmentInbuildOnboardingBinding::bind)

    val viewModel: InBuildOnboardingViewModel by viewModel(parameters = LazyFactoryLambda(this, 8))
    private val webView: WebView get() = viewBinding.webView

    /**
     * Only the OnboardingFinished effect clears this, so navigating on to the main screen skips
     * the screen-end log in onStop.
     */
    private var trackingEnabled: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateViewLayout(R.layout.fragment_inbuild_onboarding, inflater, container)

    override fun onDestroyView() {
        // Releases the WebView along with the view. The next onCreateView inflates a fresh one.
        webView.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        logScreenStart()
    }

    override fun onStop() {
        super.onStop()
        if (trackingEnabled) {
            logScreenEnd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The renderer keeps bound priority, and the second argument lets it drop that priority
        // while the WebView is not visible.
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        webView.webViewClient = OnboardingWebViewClient(webView.context, RemoteDataSource(this), StyleAdapterFactory(15))
        webView.settings.cacheMode = 1
        webView.settings.javaScriptEnabled = true
        // A value of 100 keeps page text at its authored size whatever the system font scale is.
        webView.settings.textZoom = 100

        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressedLambda(this, 13))

        val root = viewBinding.rootMotion

        // Plays the intro transitions, then tells the view model the onboarding is shown
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 2 s, animates to the second state over 1 s, waits 2 s more, then jumps to the
            // end state. The view model is notified after roughly 5 s, and not at all if the view
            // is destroyed first.
            delay(2000L)
            root.transitionToState(R.id.second, 1000)
            root.awaitTransition()
            delay(2000L)
            root.transitionToState(R.id.end, 1)
            root.awaitTransition()

            viewModel.onOnboardingLoaded()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop below STARTED and restart on every start, so effects are only
            // handled while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the handling of an effect still in progress when a
                    // newer effect arrives.
                    viewModel.effects.collectLatest { effect ->
                        when (effect) {
                            is ShowEvent -> handleEvent(effect.event)
                            is LoadUrl -> webView.loadUrl(effect.url)
                            is OnboardingFinished -> {
                                // Cleared before navigating, because the navigation triggers
                                // onStop, which must not log a screen end.
                                trackingEnabled = false
                                StreamUtils.log(Logger, "")
                                LogHelper.clear()
                                findNavController().navigateSafely(ToMainDirections(), null)
                            }
                            is NavigateBack -> findNavController().navigateUp()
                            // Idle does nothing here but still falls through to the reset below.
                            Idle -> Unit
                        }
                        // Marks the effect as consumed
                        viewModel.pendingEffect.update { Idle }
                    }
                }
                launch {
                    // Runs alongside the effects collector within the same STARTED window.
                    viewModel.loadEvents.collect(WebViewActionLambda(this@InBuildOnboardingFragment, 12))
                }
            }
        }
    }
}

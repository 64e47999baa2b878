/*
 * Shows a full-screen WebView with a banner page, and turns the view model's states into page
 * loads, navigation, snackbars and alerts. The WebView is built in onCreateView. In onViewCreated
 * it is configured, and the callbacks from BannerWebViewClient and the JavaScript bridge are wired
 * into FbBannerViewModel. The view model's viewState and effects are then collected while the view
 * is at least STARTED. Each handled viewState is reset to BannerNoneState so it is not replayed.
 */
package pkg.bb

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import banner.BannerArgs
import banner.BannerBackState
import banner.BannerCloseEvent
import banner.BannerCopiedEvent
import banner.BannerLoadUrlAndPauseState
import banner.BannerLoadUrlState
import banner.BannerNavigateAction
import banner.BannerNoneState
import banner.BannerOpenUrlEvent
import banner.BannerShowAlertState
import banner.BannerWebViewClient
import extensions.openUrl
import helpers.EventBusHelper
import jsbridge.WebViewJsBridge
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.findNavController
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.SnackbarHelper

class FbBannerFragment : Fragment() {
    
    /**
     * Kept so that BannerLoadUrlAndPauseState can pause the same client the WebView uses; it is
     * null until onViewCreated runs.
     */
    private var webViewClient: BannerWebViewClient? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The WebView is the whole root view, so getWebView can get it back by casting view.
        val webView = WebView(requireContext())
        webView.setBackgroundColor(Color.BLACK)
        return webView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getWebView()?.destroy()
    }

    override fun onStart() {
        super.onStart()
        getViewModel().onStart()
        // Registered only between onStart and onStop.
        EventBusHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHelper.unregister(this)
    }

    val navArgs: BannerArgs by navArgs<BannerArgs>()
    /**
     * The view model is created with navArgs.from as its parameter, so the navigation arguments
     * must be readable when viewModel is first used.
     */
    private val viewModel: FbBannerViewModel by viewModel { parametersOf(navArgs.from) }
    private fun getViewModel(): FbBannerViewModel = viewModel
    private fun getWebView(): WebView? = view as? WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getWebView()?.apply {
            // With waivedWhenNotVisible set to true, the renderer keeps a bound priority only
            // while the WebView is visible.
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)

            val client = BannerWebViewClient(
                context = context,
                loadedCallback = { getViewModel().onUrlLoaded(it) },
                errorCallback = { getViewModel().onLoadingError(it) },
                redirectCallback = { getViewModel().onRedirect(it) }
            )
            this@FbBannerFragment.webViewClient = client
            setWebViewClient(client)
            // Messages from page JavaScript reach the view model through onJsMsg; the page sees
            // this bridge under the name WebViewDataInterface.
            addJavascriptInterface(WebViewJsBridge { getViewModel().onJsMsg(it) }, "WebViewDataInterface")

            // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired, and goes
            // to the network only when nothing is cached.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.javaScriptEnabled = true
            settings.allowFileAccessFromFileURLs = false

            settings.setAllowFileAccess(true)
            // Fixed at 100 so that the system font size does not scale the page text.
            settings.textZoom = 100
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                
                launch {
                    // collectLatest drops the handling of a state when a newer one arrives, so
                    // only the most recent state is acted on.
                    getViewModel().viewState.collectLatest { viewState ->
                        when (viewState) {
                            BannerNoneState -> {}

                            is BannerLoadUrlState -> getWebView()?.loadUrl(viewState.url)

                            is BannerLoadUrlAndPauseState -> {
                                // The client is paused before the load starts, so the flag is
                                // already set when this load's callbacks run.
                                webViewClient?.let { it.isPaused = true }
                                getWebView()?.loadUrl(viewState.url)
                            }

                            is BannerOpenUrlEvent -> openUrl(viewState.url)
                            // The snackbar shown depends on the current value of settings.isOn.
                            BannerCopiedEvent -> SnackbarHelper.show(
                                this@FbBannerFragment.view,
                                getViewModel().dataState.settings.isOn.value
                            )

                            // A back state navigates with navArgs.from, while BannerCloseEvent
                            // pops the back stack.
                            BannerBackState ->
                                findNavController()?.navigate(BannerNavigateAction(navArgs.from))

                            BannerCloseEvent -> findNavController()?.popBackStack()

                            is BannerShowAlertState -> EventBusHelper.showAlert(
                                this@FbBannerFragment,
                                viewState.alert
                            )
                        }

                        // Mark the handled state as consumed
                        getViewModel().mutableViewState.update { BannerNoneState }
                    }
                }

                launch {
                    // Uses collect rather than collectLatest, so every action is handled in order;
                    // ErrorAction is ignored.
                    getViewModel().effects.collect { action ->
                        when (action) {
                            is BannerWebViewClient.Action -> when (action) {
                                is BannerWebViewClient.BackPressedAction ->
                                    activity?.onBackPressedDispatcher?.onBackPressed()

                                is BannerWebViewClient.NotProxyAction ->
                                    getViewModel().onSplashUrlImpl()

                                is BannerWebViewClient.ErrorAction -> {}
                            }
                        }
                    }
                }
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed together with the view;
        // while it is registered, system back presses go to the view model.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            getViewModel().onBackPressed()
        }
    }
}

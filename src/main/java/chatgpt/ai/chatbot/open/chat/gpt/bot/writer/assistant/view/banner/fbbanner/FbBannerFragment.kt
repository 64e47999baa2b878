package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import analytics.FirebaseLogUtils
import banner.BannerArgs
import banner.BannerCloseEvent
import banner.BannerErrorEvent
import banner.BannerLoadHtmlEvent
import banner.BannerLoadUrlEvent
import banner.BannerNavAction
import banner.BannerNavigateEvent
import banner.BannerNoneState
import banner.BannerShowPremiumEvent
import banner.BannerSignInEvent
import banner.BannerWebViewClient
import extensions.e
import extensions.isDarkTheme
import fragments.navigate
import fragments.registerFragment
import fragments.trackFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggingUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.handleIgnoredSignIn
import snackbar.PurchaseSnackBar
import webview.WebViewDataInterface
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigateDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

/**
 * Full-screen banner page: a WebView with a background image laid over it, driven by the events
 * that FbBannerViewModel posts to desBannerState.
 */
class FbBannerFragment : Fragment() {
    private val navArgs: BannerArgs by navArgs()

    private val viewModel: FbBannerViewModel by viewModel()
    private lateinit var layout: FrameLayout
    private lateinit var webView: WebView
    private var webViewClient: BannerWebViewClient? = null
    private lateinit var image: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FrameLayout(requireContext())
        webView = WebView(requireContext())
        layout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // The image is added after the WebView, so it starts on top and covers it.
        image = ImageView(requireContext())
        image.visibility = View.VISIBLE
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        layout.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::webView.isInitialized) {
            webView.stopLoading()
            // Same name as the one registered in recreateWebView.
            webView.removeJavascriptInterface("WebViewDataInterface")
            webView.destroy()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        this.registerFragment()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this premium state the banner is not shown. From onboarding or app launch it goes
        // back and flags signInFromBanner. From anywhere else it opens sign-in and clears the
        // stack up to and including the root.
        if (viewModel.premiumStatusUseCase.getPremiumStatus() == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM) {
            if (navArgs.from != BannerFromUi.ONBOARDING && navArgs.from != BannerFromUi.APP_LAUNCH) {
                // Sign-in destination id
                this.findNavControllerSafely()?.safeNavigate(
                    2131363099,
                    bundleOf(
                        "backDestination" to navArgs.dest,
                        "source" to SignInSourceArg.BANNER
                    ), navOptions {
                        launchSingleTop = false
                        popUpTo(R.id.chatGptRootFragment) {
                            saveState = false
                            inclusive = true
                        }
                    }
                )
            } else {

                goBack()
                viewModel.homeViewModelHolder.signInFromBanner.value = true
            }

        }
        // A configured WebView with the JS interface must exist before the collectors start
        // loading into it.
        recreateWebView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.DESTROYED) {
                launch {
                    viewModel.desBannerState.collectLatest { state ->
                        if (state != BannerNoneState){
                            if (state is BannerLoadUrlEvent) {


                                updateBackground(viewModel.isBannerNightMode.value)
                                loadUrl(state.url)

                            } else if (state is BannerLoadHtmlEvent) {

                                updateBackground(viewModel.isBannerNightMode.value)
                                val html = state.html
                                // HTML gets a fresh WebView, so back history from the earlier page
                                // cannot be used by the back handler.
                                recreateWebView()
                                // The error flag is cleared on the new client before the load
                                // starts.
                                webViewClient?.isWebViewError = false
                                loadUrl(html)
                            } else if (state == BannerErrorEvent) {

                                val context = context
                                updateBackground(context != null && !context.isDarkTheme())
                                this@FbBannerFragment.findNavControllerSafely()
                                    ?.safeNavigateDirections(BannerNavAction(navArgs.from, navArgs.source, navArgs.dest), null)
                            } else if (state == BannerCloseEvent) {
                                goBack()
                            } else if (state is BannerSignInEvent){
                                val isIgnore = state.isIgnore
                                val sourceName = state.source
                                if (isIgnore) {
                                    // A source of 0 means no screen to return to, so
                                    // handleIgnoredSignIn decides the route.
                                    if (navArgs.source == 0){
                                        handleIgnoredSignIn(sourceName)
                                    }else {
                                        this@FbBannerFragment.findNavControllerSafely()
                                            ?.navigate(navArgs.source, null, navOptions {
                                                launchSingleTop = false
                                                popUpTo(R.id.chatGptRootFragment) {
                                                    inclusive = true
                                                    saveState = false
                                                }
                                            })
                                    }
                                } else {
                                    viewModel.singInTracking.onSignInFromBanner(SignInSource.BANNER)
                                    // Global sign-in destination id
                                    this@FbBannerFragment.findNavControllerSafely()?.navigate(
                                        2131363014,
                                        SignInSourceArg.signInArgs(
                                            if (navArgs.from == BannerFromUi.ONBOARDING) SignInSourceArg.ONBOARDING_BANNER else SignInSourceArg.BANNER,
                                            navArgs.source,
                                            sourceName
                                        ),
                                        navOptions {
                                            launchSingleTop = false
                                            popUpTo(R.id.chatGptRootFragment) {
                                                inclusive = true
                                                saveState = false
                                            }
                                        }
                                    )
                                }
                            } else if (state == BannerShowPremiumEvent){
                                PurchaseSnackBar.show(this@FbBannerFragment.view, viewModel.purchaseManager.isReady.value)
                            }else if (state is BannerNavigateEvent){
                                navigate(state.direction)
                            }
                        }
                        // Each event is handled once. Resetting the flow to BannerNoneState stops
                        // a later collection from handling the same event again.
                        viewModel.mutableDesBannerState.update { BannerNoneState }
                        viewModel.refCount = 0
                    }
                }


                launch {
                    viewModel.js.collect {
                        // The lambda is handleWebCallback's fallback, which opens the notification
                        // permission flow.
                        handleWebCallback(it, view) { this@FbBannerFragment.viewModel.openNotificationPermission(showSettingDialog = true, granted = true, clicked = "none") }
                    }
                }

                launch {
                    viewModel.showNotificationPermissionLiveData.collect {
                        // The permission result is sent back to the page as a goStickyNotification
                        // call. Auto-denied and denied both send the same message.
                        requestNotificationPermissionSafety(
                            autoDeniedCallback = {
                                viewModel.js.emit(("goStickyNotification(`informSaveStickyNotificationFailDeniedTwice`)"))
                            },
                            onGrantedCallback = { viewModel.js.emit(("goStickyNotification(`informSaveStickyNotificationSuccess`)")) },
                            onDeniedCallback = { viewModel.js.emit(("goStickyNotification(`informSaveStickyNotificationFailDeniedTwice`)")) }
                        )
                        // Runs straight after the request is issued, not after the user answers.
                        viewModel.openNotificationPermission(showSettingDialog = false, granted = false, clicked = "none")
                    }
                }
            }
        }

        // Back first walks the WebView history. Only when that is empty does it leave the banner
        // through goBack.
        activity?.onBackPressedDispatcher?.addCallback(owner = viewLifecycleOwner) {
            if (this@FbBannerFragment::webView.isInitialized) {
                if (webView.canGoBack()) webView.goBack()
                else goBack()
            } else {
                goBack()
            }
        }

        updateBackground(viewModel.isBannerNightMode.value)
    }

    private fun goBack() {
        // A dest of 0 just pops this screen. Any other id navigates there and clears everything up
        // to and including the root.
        if (navArgs.dest == 0) {
            this.findNavControllerSafely()?.popBackStack()
        } else {
            this.findNavControllerSafely()?.navigate(navArgs.dest, null, navOptions {
                launchSingleTop = false
                popUpTo(R.id.chatGptRootFragment) {
                    inclusive = true
                    saveState = false
                }
            })
        }
    }

    private fun updateBackground(night: Boolean) {
        val bg = if (night) R.drawable.bg_banner_dark else R.drawable.bg_banner_light
        image.setImageResource(bg)
        // The same drawable fills both the image and the container, so no gap shows while the page
        // loads.
        layout.background = ContextCompat.getDrawable(requireContext(), bg)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun recreateWebView() {
        // The old WebView is removed and destroyed before the field is replaced. Otherwise it
        // would stay attached with its interface still registered.
        layout.removeView(webView)
        webView.destroy()
        val context = requireContext()
        webView = WebView(context)
        // The renderer keeps important priority even while the view is not visible.
        webView.setRendererPriorityPolicy(
            WebView.RENDERER_PRIORITY_IMPORTANT,
            false
        )
        webViewClient = BannerWebViewClient(
            webView.context,
            this@FbBannerFragment.viewModel::checkChatLocked,
            this@FbBannerFragment.viewModel::checkFeatureLocked,
            this@FbBannerFragment.viewModel::checkFeatureLocked
        )
        webView.webViewClient = webViewClient!!
        webView.addJavascriptInterface(WebViewDataInterface(this@FbBannerFragment.viewModel::checkChatLocked), "WebViewDataInterface")
        webView.settings.apply {
            // Cached resources are used even when expired, and the network only when nothing is
            // cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = false
            allowFileAccess = true
            // Fixed at 100% so the system font scale does not resize the page.
            textZoom = 100
        }
        // Index 0 puts each new WebView under the image again. Appending it would put it above the
        // image.
        layout.addView(webView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun loadUrl(url: String) {
        // When the fragment or WebView is unusable, nothing is loaded. The failure is logged and
        // reported through onBannerError instead.
        if (!this::webView.isInitialized || activity == null || isRemoving || !isAdded || isDetached) {
            LoggingUtils.e("")
            FirebaseLogUtils.logImpressionBannerFailedWebUnavailable()
            viewModel.onBannerError()
            return
        }
        webView.loadUrl(url)
    }

    override fun onStop() {
        super.onStop()
        this.trackFragment()
    }
}

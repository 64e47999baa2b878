/*
 * Shows a purchase banner as a web page in a code-built FrameLayout, with a full-size themed image
 * layered above the page. When the view is created, one premium status leaves or redirects at
 * once; otherwise a configured web view is built. Three coroutines then collect the view model's
 * banner states, page commands and rendering events while the view is at least started. Each
 * banner state can load a remote or bundled page, fall back to the native banner, leave, open a
 * link, show a toast or start sign-in after a purchase, and is then reset. Web view callbacks and
 * the JavaScript bridge reach this fragment through handler objects created in recreateWebView.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import unnamed.BannerWebViewClient
import unnamed.BoughtSubscription
import unnamed.FbBannerCollector
import unnamed.FbBannerJsBridge
import unnamed.FbBannerState
import unnamed.InitialBannerState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

class FbBannerFragment : Fragment() {
    /**
     * Supplies from, dest and source; dest 0 means no explicit destination for goBack.
     */
    private val navArgs: BannerArgs by navArgs()

    /**
     * Koin builds the view model with navArgs.from as its parameter.
     */
    val viewModel: FbBannerViewModel by viewModel { parametersOf(navArgs.from) }
    private lateinit var layout: FrameLayout
    private lateinit var webView: WebView
    /**
     * Replaced each time recreateWebView builds a new web view.
     */
    private var webViewClient: BannerWebViewClient? = null
    /**
     * Covers the whole layout; updateBackground sets its drawable to match the night mode.
     */
    lateinit var image: ImageView

    /**
     * The web view is added before the image, so the image draws on top of the page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FrameLayout(requireContext())
        webView = WebView(requireContext())
        layout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        image = ImageView(requireContext())
        image.visibility = View.VISIBLE
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        layout.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the bridge under the name registered in recreateWebView before the view is
        // destroyed.
        if (this::webView.isInitialized) {
            webView.stopLoading()
            webView.removeJavascriptInterface("WebViewDataInterface")
            webView.destroy()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes visible, including on return from the background.
        viewModel.onStart()
        Timber.tag("FbBanner").d("banner %s shown", navArgs.from)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this premium state the banner is not shown. From onboarding or app launch it goes
        // back. From anywhere else it opens sign-in and clears the stack up to and including the
        // root.
        if (viewModel.premiumManager.premiumStatus == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM) {
            if (navArgs.from != BannerFromUi.ONBOARDING && navArgs.from != BannerFromUi.APP_LAUNCH) {
                // Sign-in destination id
                this.findNavControllerSafely()?.navigateToId(
                    R.id.signInFragment,
                    bundleOf(
                        "backDestination" to navArgs.dest,
                        "source" to SignInSourceArg.BANNER
                    ), navOptions {
                        // Popping inclusive of the root with saveState false leaves nothing of the
                        // old stack to restore.
                        launchSingleTop = false
                        popUpTo(R.id.chatGptRootFragment) {
                            saveState = false
                            inclusive = true
                        }
                    }
                )
            } else {

                goBack()
            }
            return
        }
        // Replaces the bare web view from onCreateView with a configured one. This must come
        // before the collectors start, because loadUrl uses this web view.
        recreateWebView()
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled on stop and started again each time the view
            // reaches STARTED.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    viewModel.bannerStateReader.collectLatest { state ->
                        if (state != InitialBannerState) {
                            if (state is FbBannerState.Loaded) {

                                // The themed background is set first, so it shows while the page
                                // loads.
                                updateBackground(isNightMode())
                                loadUrl(state.path)

                            } else if (state is FbBannerState.LoadInBuild) {

                                updateBackground(isNightMode())
                                // The bundled page gets a fresh WebView, so back history from the
                                // earlier page cannot be used by the back handler.
                                recreateWebView()
                                loadUrl(state.url)
                            } else if (state == FbBannerState.Failed) {
                                // The page could not be loaded: the native banner opens in this one's
                                // place, with its arguments.
                                updateBackground(isNightMode())
                                // requireArguments hands the native banner the same from, dest and
                                // source.
                                this@FbBannerFragment.findNavControllerSafely()
                                    ?.navigateToId(R.id.action_to_nativeBannerFragment, requireArguments())
                            } else if (state == FbBannerState.Empty || state == FbBannerState.Closed) {
                                // Empty and Closed leave the same way as a back press with no web
                                // history.
                                goBack()
                            } else if (state is FbBannerState.OpenUrl) {
                                // Hands the link to whichever app handles ACTION_VIEW, outside
                                // this web view.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.url)))
                            } else if (state == FbBannerState.PurchaseError) {
                                Toast.makeText(requireContext(), R.string.banner_purchase_error, Toast.LENGTH_LONG).show()
                            } else if (state == FbBannerState.Pending) {
                                Toast.makeText(requireContext(), R.string.banner_purchase_pending, Toast.LENGTH_LONG).show()
                            } else if (state is BoughtSubscription) {
                                // An authorized buyer simply leaves. Otherwise sign-in opens with
                                // the purchase's resultKey, and the source is ONBOARDING_BANNER
                                // when the banner came from onboarding.
                                if (state.isAuthorized) {
                                    goBack()
                                } else {
                                    // Global sign-in destination id
                                    this@FbBannerFragment.findNavControllerSafely()?.navigateToId(
                                        R.id.sign_in_graph,
                                        SignInSourceArg.createArgs(
                                            if (navArgs.from == BannerFromUi.ONBOARDING) SignInSourceArg.ONBOARDING_BANNER else SignInSourceArg.BANNER,
                                            navArgs.source,
                                            state.resultKey
                                        ),
                                        navOptions {
                                            // Clears the stack up to and including the root, as in
                                            // the premium redirect above.
                                            launchSingleTop = false
                                            popUpTo(R.id.chatGptRootFragment) {
                                                inclusive = true
                                                saveState = false
                                            }
                                        }
                                    )
                                }
                            }
                            // Each state is handled once. Resetting the flow to the initial state
                            // stops a later collection from handling the same state again.
                            viewModel.bannerStateFlow.update { InitialBannerState }
                        }
                    }
                }

                launch {
                    // The page's JavaScript commands, run in the order they come.
                    viewModel.jsCommands.collect(FbBannerCollector(this@FbBannerFragment, 0))
                }

                launch {
                    // The image over the page fades out once the page has rendered its prices.
                    viewModel.onRenderingFinished.collect(FbBannerCollector(this@FbBannerFragment, 1))
                }
            }
        }

        // Registered only when no early return was taken. It is tied to the view's lifecycle, so
        // it is removed with the view. The page's own history is walked first, and the fragment
        // leaves once the history is empty.
        activity?.onBackPressedDispatcher?.addCallback(owner = viewLifecycleOwner) {
            if (this@FbBannerFragment::webView.isInitialized) {
                if (webView.canGoBack()) webView.goBack()
                else goBack()
            } else {
                goBack()
            }
        }

        // Gives the image and layout their drawable before any state arrives.
        updateBackground(isNightMode())
    }

    /**
     * Example: a uiMode of UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL, masked with
     * UI_MODE_NIGHT_MASK, leaves UI_MODE_NIGHT_YES, so the result is true. The infix and binds
     * tighter than ==.
     */
    private fun isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Runs one of the page's commands (a javascript: URL) in the web view. */
    fun onUrl(url: String) {
        // Does nothing if the web view has not been created yet.
        if (this::webView.isInitialized) webView.loadUrl(url)
    }

    private fun goBack() {
        // With no destination, one entry is popped. Otherwise dest opens on a stack cleared up to
        // and including the root.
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
        // The same drawable backs both the image and the layout behind the web view.
        val bg = if (night) R.drawable.bg_banner_dark else R.drawable.bg_banner_light
        image.setImageResource(bg)
        layout.background = ContextCompat.getDrawable(requireContext(), bg)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun recreateWebView() {
        // The first call removes and destroys the web view made in onCreateView, and later calls
        // remove the previous page's view.
        layout.removeView(webView)
        webView.destroy()
        val context = requireContext()
        webView = WebView(context)
        // false keeps the important renderer priority even while the view is not visible.
        webView.setRendererPriorityPolicy(
            WebView.RENDERER_PRIORITY_IMPORTANT,
            false
        )
        // The client gets one action handler and two callback handlers built with indexes 0 and 1.
        // The bridge below gets a second action handler with index 1.
        webViewClient = BannerWebViewClient(
            webView.context,
            FbBannerActionHandler(this, 0),
            FbBannerCallbackHandler(this, 0),
            FbBannerCallbackHandler(this, 1)
        )
        // Assigned on the line above, so it is not null here.
        webView.webViewClient = webViewClient!!
        // This name must match the one removed in onDestroyView.
        webView.addJavascriptInterface(FbBannerJsBridge(FbBannerActionHandler(this, 1)), "WebViewDataInterface")
        webView.settings.apply {
            // Cached resources are used even when stale, and the network is used only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = false
            allowFileAccess = true
            // Fixes the zoom at 100 so the system font size does not change the page layout.
            textZoom = 100
        }
        // Index 0 puts the web view under the image, which keeps the order set in onCreateView.
        layout.addView(webView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun loadUrl(url: String) {
        // A detached or removing fragment cannot load a page. In that case an error is logged and
        // reported to the view model instead of loading.
        if (!this::webView.isInitialized || activity == null || isRemoving || !isAdded || isDetached) {
            firebaseBannerErrorLog { "Web view unavailable" }
            viewModel.onBannerError()
            return
        }
        webView.loadUrl(url)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the log in onStart to mark when the banner is hidden.
        Timber.tag("FbBanner").d("banner %s hidden", navArgs.from)
    }
}

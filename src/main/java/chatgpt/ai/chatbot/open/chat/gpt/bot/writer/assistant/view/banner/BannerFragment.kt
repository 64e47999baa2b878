/*
 * Shows a subscription banner with two plans, a trial switch, a "no thanks" button and terms and
 * privacy links, and forwards every tap to a Koin view model built with the navigation argument
 * that says where the banner was opened from. onViewCreated wires the listeners, styles the texts
 * and starts flows that run only while the view is started: a loading flag, an enabled flag, the
 * plan state and one-off effects. Those flows redraw the plans, hide them during loading and leave
 * the banner when a close effect arrives. Leaving goes through navigateBack, which either pops the
 * stack or jumps to an explicit back destination.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentBannerBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely as navController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import delegate.viewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerEffect
import unnamed.SubscriptionInfoUi
import unnamed.SubscriptionState

class BannerFragment : Fragment() {

    private val viewBinding: FragmentBannerBinding by viewBinding(FragmentBannerBinding::bind)

    private val navArgs: BannerFragmentArgs by navArgs()

    /**
     * The view model gets navArgs.from as its constructor parameter, so it knows the entry point
     * before any method runs.
     */
    private val viewModel: BannerViewModel by viewModel { parametersOf(navArgs.from) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_banner, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Each start (not just the first) relaunches the banner load for onboarding entries; the
        // work runs in viewModelScope, so it is not cancelled when the fragment stops.
        if (viewModel.bannerFrom == BannerFromUi.ONBOARDING) {
            viewModel.viewModelScope.launch {
                viewModel.onStartLoadBanner()
            }
        }
        if (!viewModel.isPremiumLoaded) {
            viewModel.viewModelScope.launch {
                viewModel.onStartTrackPlacement()
            }
        }
        Timber.tag("NativeBanner").d("banner %s shown", navArgs.from)
    }

    override fun onStop() {
        super.onStop()
        Timber.tag("NativeBanner").d("banner %s hidden", navArgs.from)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this premium status the plans are skipped. Entries other than onboarding and app
        // launch go to sign-in, passing backDestination on and removing navigation_banner from the
        // back stack. The other two entries go back and mark onboarding complete.
        if (viewModel.apiClient.premiumStatus == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM) {
            if (navArgs.from != BannerFromUi.ONBOARDING && navArgs.from != BannerFromUi.APP_LAUNCH) {
                navController()?.navigateToId(
                    R.id.signInFragment,
                    bundleOf(
                        "backDestination" to navArgs.backDestination,
                        "source" to SignInSourceArg.BANNER,
                    ),
                    navOptions {
                        popUpTo(R.id.navigation_banner) {
                            inclusive = true
                        }
                    },
                )
            } else {
                navigateBack()
                viewModel.viewModelScope.launch { viewModel.onboardingPreferences.completeOnboarding() }
            }
        }
        // An empty listener still makes the container clickable, so taps on its bare area are
        // consumed here instead of reaching views underneath.
        viewBinding.container.setOnClickListener { }
        viewBinding.trialSwitch.setOnClickListener { viewModel.onTrialSwitchClick() }
        viewBinding.firstSubscription.setOnClickListener { viewModel.onFirstSubscriptionClick(requireActivity()) }
        viewBinding.secondSubscription.setOnClickListener { viewModel.onSecondSubscriptionClick(requireActivity()) }
        viewBinding.noThanksButton.setOnClickListener { viewModel.onNoThanksClick() }

        val context = viewBinding.root.context
        val message = ContextCompat.getString(context, R.string.banner_auto_renewable)
        val highlight = ContextCompat.getString(context, R.string.banner_restore)

        val text = SpannableString(message)
        // Example: if the highlight begins at index 20 and has length 7, the black span covers 20
        // to 27. The gold span set first covers the whole message.
        val startIndex = message.indexOf(highlight)
        val endIndex = startIndex + highlight.length
        val orangeColor = ContextCompat.getColor(context, R.color.gold)
        val monochromeBlack = ContextCompat.getColor(context, R.color.monochrome_black)

        text.setSpan(ForegroundColorSpan(orangeColor), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Set after the full-length gold span, this narrower span recolours only the highlight
        // range.
        text.setSpan(ForegroundColorSpan(monochromeBlack), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.tvContentFirstRunRestore.text = text

        val termsText = getText(R.string.banner_description)
        val termsTextUrl = "https://legal.example/android/terms/"
        viewBinding.terms.setTextWithLinks(termsText, termsTextUrl)

        val privacyText = getText(R.string.banner_privacy)
        val privacyUrl = "https://legal.example/android/privacy/"
        viewBinding.privacy.setTextWithLinks(privacyText, privacyUrl)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back never pops directly: it asks the view model, skipping the warning.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.viewModelScope.launch {
                viewModel.onTryBack(skipWarning = true)
            }
        }
        // repeatOnLifecycle cancels these four collectors when the view drops below STARTED and
        // restarts them on the next start. A restarted collector handles whatever its flow emits
        // from that point on.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.isLoading.collect {
                    setSubscriptionVisibility(it)
                }
            }
            launch {
                viewModel.buttonsEnabled.collect {
                    setButtonsEnabled(it)
                }
            }
            launch {
                // Only SubscriptionState values redraw the plans; other states are ignored.
                viewModel.stateHolder.collect { if (it is SubscriptionState) showPlans(it) }
            }
            launch {
                // Only CloseBanner is handled; any other effect is dropped.
                viewModel.effectsHolder.collect { if (it == BannerEffect.CloseBanner) navigateBack() }
            }
        } }
    }

    /**
     * The two plans of the state, each with its text and price, the selected one marked; the trial
     * switch shows whether the trial is on. Each plan view's tag holds its product id.
     */
    private fun showPlans(state: SubscriptionState) {
        fun TextView.show(plan: SubscriptionInfoUi) {
            // pricedText is a string resource id, resolved first and then inserted with the price
            // and currency into the banner_plan format.
            text = getString(R.string.banner_plan, getString(plan.pricedText), plan.price, plan.currency)
            tag = plan.sku
            // Selection uses equality with state.selectedSubscription, so at most the plan equal
            // to it is marked.
            isSelected = plan == state.selectedSubscription
        }
        viewBinding.firstSubscription.show(state.subscriptionsInfo.first)
        viewBinding.secondSubscription.show(state.subscriptionsInfo.second)
        viewBinding.trialSwitch.isVisible = state.hasTrial
        viewBinding.trialSwitch.isChecked = state.trialChecked
    }

    private fun navigateBack() {
        // A back destination of 0 means none was given, so the banner is simply popped. If
        // navController() returns null, nothing happens.
        if (navArgs.backDestination == 0) {
            navController()?.popBackStack()
        } else {
            navController()?.navigate(
                navArgs.backDestination,
                null,
                navOptions {
                    // Popping bannerFragment inclusively removes the banner from the stack, so
                    // back from the destination does not return here.
                    popUpTo(R.id.bannerFragment) {
                        inclusive = true
                    }
                })
        }
    }

    /**
     * The two plans, the trial switch and the no-thanks button are toggled together. The container
     * and the link texts stay clickable.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        with(viewBinding) {
            firstSubscription.isEnabled = enabled
            secondSubscription.isEnabled = enabled
            trialSwitch.isEnabled = enabled
            noThanksButton.isEnabled = enabled
        }
    }

    // Replaces the URL spans of the text with clickable spans that open [url].
    private fun AppCompatTextView.setTextWithLinks(fullText: CharSequence, url: String) {
        val spannable = SpannableStringBuilder(fullText)

        // Spans are collected before the loop, so removing and adding spans while iterating does
        // not change the set being replaced. Every URL span opens the same url, whatever its own
        // target.
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in urlSpans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                },
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        text = spannable
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setSubscriptionVisibility(hidden: Boolean) {
        with(viewBinding) {
            // isInvisible keeps the views' layout space, so the screen does not shift when loading
            // ends.
            trialSwitch.isInvisible = hidden
            firstSubscription.isInvisible = hidden
            secondSubscription.isInvisible = hidden
            bestOfferGradientEnd.isInvisible = hidden
            bestOfferGradientStart.isInvisible = hidden
            bestOffer.isInvisible = hidden

            // The first-run content is the inverse: visible exactly while the plans are hidden.
            // For example, hidden = true hides all six plan views and shows
            // contentContainerFirstRun.
            contentContainerFirstRun.isInvisible = !hidden
        }
    }
}

/*
 * Hosts the main onboarding screen. It shows a pager whose pages change only from code, under a
 * title whose links are swapped for in-app link spans, and plays a two-step motion intro before
 * the continue button is enabled. While the view is started, it collects two flows from the shared
 * OnboardingViewModel. One jumps the pager to its last page. The other reports the finish result,
 * which picks where navigation goes next. System bars stay hidden from onStart to onStop, and the
 * back key closes the whole activity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainOnboardingBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentViewUtil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import motion.awaitTransitionEnd
import onboarding.LinkClickSpan
import onboarding.OnboardingFragmentPagerAdapter
import onboarding.OnboardingViewModel
import onboardingresult.OnboardingResult
import onboardingresult.PaywallShownResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BannerFragmentAction
import unnamed.NavigationOptions

class MainOnboardingFragment : Fragment() {

    private val viewBinding by viewBinding(FragmentMainOnboardingBinding::bind)
    internal val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the "3_native" ad can load while the intro
        // animation plays.
        viewModel.adPreloader.preload("3_native")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentViewUtil.inflate(this, R.layout.fragment_main_onboarding, inflater, container)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which shows both bars again, so leaving this screen never leaves
        // them hidden.
        FragmentViewUtil.hideStatusBar(this)
        FragmentViewUtil.hideNavigationBar(this)
    }

    override fun onStop() {
        super.onStop()
        FragmentViewUtil.showStatusBar(this)
        FragmentViewUtil.showNavigationBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With swipes off, the pager moves only through setCurrentItem in the showLastPage
        // collector below.
        viewBinding.pager.isUserInputEnabled = false
        val adapter = OnboardingFragmentPagerAdapter(this)
        viewBinding.pager.adapter = adapter

        // The button gets its listener here, but it is enabled only after the intro animation
        // finishes.
        val clickListener = CheckLogoLockedUseCase(viewBinding, this)
        viewBinding.button.setOnClickListener(clickListener)

        // Only calls super, so page changes trigger no extra work.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        viewBinding.pager.registerOnPageChangeCallback(pageChangeCallback)

        // Tied to the view lifecycle so the callback is removed with the view. Back finishes the
        // activity rather than returning to a previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@MainOnboardingFragment.activity?.finish()
        }

        viewBinding.rootMotion.setBackgroundResource(R.color.color_background)


        val text = getText(R.string.onboarding_title_1)
        val spannable = SpannableStringBuilder(text)
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        // Replace the URL spans with in-app link spans, the first one and all others
        spans.forEachIndexed { index, span ->
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            val openUrl = if (index == 0) LinkClickSpan(this, 0) else LinkClickSpan(this, 1)
            // SPAN_INCLUSIVE_EXCLUSIVE keeps each new span over exactly the range the removed
            // URLSpan covered.
            spannable.setSpan(openUrl, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }


        with(viewBinding.text) {
            setText(spannable)
            // Without LinkMovementMethod, taps on the text would not reach the link spans.
            movementMethod = LinkMovementMethod.getInstance()
        }


        val motionLayout = viewBinding.rootMotion
        // Runs in the view's scope, so leaving the screen cancels the sequence. The button then
        // stays disabled. The steps are: wait 1300 ms, run an 800 ms move to Start, wait for it to
        // end, wait 1300 ms, run an 800 ms move to end. That makes at least 5.2 s before the
        // button is enabled.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1300L)
            motionLayout.transitionToState(R.id.Start, 800)
            motionLayout.awaitTransitionEnd()
            delay(1300L)
            motionLayout.transitionToState(R.id.end, 800)
            motionLayout.awaitTransitionEnd()
            viewBinding.button.isEnabled = true
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled at onStop and start again at onStart, so no navigation
            // or paging happens while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.showLastPage.collect {
                        if (it) {
                            // Targets the last index: with 3 pages it selects item 2. With no
                            // adapter, it falls back to item 0. The change is animated.
                            viewBinding.pager.setCurrentItem(
                                (viewBinding.pager.adapter?.itemCount ?: 1) - 1,
                                true
                            )
                        }
                    }
                }
                launch {
                    // Where the app goes once the onboarding is finished (onFinishOnboarding).
                    viewModel.finishedFlow.collect { onOnboardingFinished(it) }
                }
            }
        }


    }

    /**
     * The paywall banner follows the onboarding when the navigator asks for it, and closes onto the
     * main screen; otherwise the main screen opens directly. Either way the onboarding leaves the
     * back stack, so a second start does not come back to it.
     */
    private fun onOnboardingFinished(result: OnboardingResult) {
        // If the fragment has no NavController, the result is dropped and nothing navigates.
        val navController = findNavControllerOrNull() ?: return
        val popOnboarding = NavigationOptions(false, false, R.id.mainOnboardingFragment, true, false, -1, -1, -1, -1)
        // Any other result takes the direct route to the main screen.
        if (result == PaywallShownResult) {
            navController.navigate(
                BannerFragmentAction(BannerFromUi.ONBOARDING, R.id.mainFragment, R.id.mainFragment),
                popOnboarding,
            )
        } else {
            navController.navigate(R.id.action_mainOnboardingFragment_to_mainFragment, null, popOnboarding)
        }
    }

}

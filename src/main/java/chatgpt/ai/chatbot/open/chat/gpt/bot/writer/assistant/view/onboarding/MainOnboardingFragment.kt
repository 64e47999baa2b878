/*
 * Runs an onboarding screen with a view pager that users cannot swipe, a dots indicator, a button
 * with a click listener and a page-change callback. It turns the URL spans in the terms text into
 * clickable link spans, plays a two-step motion animation, and enables the button only after that
 * animation ends. While the view is started, it collects the view model's state. Pressing back
 * closes the host activity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainOnboardingBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import motionutils.awaitTransition

import onboardingscreen.OnboardingLinkSpan
import onboardingscreen.OnboardingPagerAdapter
import onboardingscreen.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainOnboardingFragment : Fragment(R.layout.fragment_main_onboarding) {
    private val viewBinding by viewBinding(FragmentMainOnboardingBinding::bind)
    private val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because this runs in onCreate, the event fires once per fragment instance, not each time
        // the view is rebuilt.
        viewModel.eventTracker.tracker("1_native")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is turned off, so the pager changes page only when code sets it.
        viewBinding.onboardingViewPager.isUserInputEnabled = false
        val adapter = OnboardingPagerAdapter(this)
        val viewPager = viewBinding.onboardingViewPager
        viewPager.adapter = adapter

        with(viewBinding) {
            button.setOnClickListener(OnboardingClickListener(this, this@MainOnboardingFragment))

            // The indicator is attached after the adapter is set, so it can read the page count.
            dotsIndicator.attachTo(viewPager)

            viewPager.registerOnPageChangeCallback(
                OnboardingPageCallback(this@MainOnboardingFragment)
            )
        }

        // Back closes the whole activity instead of stepping back through pages. The callback is
        // tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressed = { activity?.finish() }
        )

        val linkTextView = viewBinding.textView

        val message = getText(R.string.onboarding_terms_description)

        // Swap the string's URL spans for link spans handled by this fragment:
        // the first span gets link type 0, every other span link type 1.
        val spannableString = SpannableStringBuilder(message)
        // If the text has no URL spans, the loop does nothing and the text is shown unchanged.
        val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        urlSpans.forEachIndexed { index, span ->
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            spannableString.removeSpan(span)
            val customSpan = when (index) {
                0 -> OnboardingLinkSpan(this, 0)
                else -> OnboardingLinkSpan(this, 1)
            }
            // Each link span covers the same range as the URL span it replaces.
            spannableString.setSpan(customSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        linkTextView.text = spannableString
        // Without this movement method, taps on the link spans would not be dispatched.
        linkTextView.movementMethod = LinkMovementMethod.getInstance()

        val motionLayout = viewBinding.rootMotion

        // Wait 2 s, play a 1 s transition and wait for it to end, then repeat. The button is
        // enabled at least 6 s after the view is created. If the view is destroyed first, the
        // coroutine is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            val duration = 1000
            delay(2000L)
            motionLayout.transitionToState(R.id.start2, duration)
            awaitTransition(motionLayout)
            delay(2000L)
            motionLayout.transitionToState(R.id.start3, duration)
            awaitTransition(motionLayout)
            viewBinding.button.isEnabled = true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected only while the view is at least STARTED. Collection stops when
            // the view stops and resumes when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect(
                        OnboardingStateCollector(this@MainOnboardingFragment)
                    )
                }
            }
        }
    }
}

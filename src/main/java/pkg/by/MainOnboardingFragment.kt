/*
 * Runs the main onboarding screen: a pager whose button moves forward one page at a time and, on
 * the last page, calls the view model's finish routine. When the view is created, the fragment
 * blocks swiping, makes back close the activity, swaps the legal text's links for LinkSpan
 * handlers, and plays a timed MotionLayout intro. Listener binding and observation are tied to
 * onStart and onStop, and uiState is collected only while the view is started.
 */
package pkg.by

import adapters.OnboardingPagerAdapter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import animation.awaitTransitionEnd
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainOnboardingBinding
import common.bindListeners
import common.inflate
import common.startObserving
import common.stopObserving
import common.unbindListeners
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.LinkSpan
import onboarding.MainOnboardingViewModel
import onboarding.OnboardingPageCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainOnboardingFragment : Fragment() {

    /**
     * Reads the view inflated in onCreateView, so it can only be used while that view exists.
     */
    private val viewBinding: FragmentMainOnboardingBinding by viewBinding(FragmentMainOnboardingBinding::bind)

    private val viewModel: MainOnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance and not again when only the
        // view is recreated.
        viewModel.analytics.logEvent("3_native")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflate(R.layout.fragment_main_onboarding, inflater, container)

    override fun onStart() {
        super.onStart()
        // Paired with the unbind and stop calls in onStop, so each visible period registers once
        // and releases once.
        bindListeners()
        startObserving()
    }

    override fun onStop() {
        super.onStop()
        unbindListeners()
        stopObserving()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        // With swiping off, the button is the only way to change pages, so its index check always
        // sees the real position.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = OnboardingPagerAdapter(this, 1)
        binding.button.setOnClickListener {
            val adapter = binding.pager.adapter
            // With three pages, items 0 and 1 advance and item 2 finishes; a missing adapter also
            // finishes.
            if (adapter != null && binding.pager.currentItem < adapter.itemCount - 1) {
                binding.pager.currentItem = binding.pager.currentItem + 1
            } else {
                viewModel.onFinishOnboarding()
            }
        }
        binding.pager.registerOnPageChangeCallback(OnboardingPageCallback(this, 0))

        // Tied to viewLifecycleOwner, so the callback is removed with the view; back closes the
        // activity instead of returning to an earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        viewBinding.rootMotion.setBackgroundResource(R.color.gradient_background)

        val legal = viewBinding.legalText
        // getText keeps the resource's styling, which is where the URL spans come from.
        val fullText = getText(R.string.main_onboarding_legal_text)
        val spannable = SpannableStringBuilder(fullText)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // Replace the text's URL spans: the first link gets handler 0, every later one handler 1
        for ((index, urlSpan) in urlSpans.withIndex()) {
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            // Only the LinkSpan remains on that range, so a tap reaches the custom handler.
            spannable.removeSpan(urlSpan)
            spannable.setSpan(
                LinkSpan(this, if (index == 0) 0 else 1),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        legal.text = spannable
        // Without a movement method, the TextView would not pass taps to clickable spans.
        legal.movementMethod = LinkMovementMethod.getInstance()

        val motionLayout: MotionLayout = binding.rootMotion
        // Play the intro transitions one after another, then enable the button
        viewLifecycleOwner.lifecycleScope.launch {
            // The button turns on about 4.2 s after start (1300 + 800 + 1300 + 800 ms); the
            // view-scoped coroutine is cancelled if the view is destroyed first.
            delay(1300)
            motionLayout.transitionToState(R.id.stepTwo, 800)
            motionLayout.awaitTransitionEnd()
            delay(1300)
            motionLayout.transitionToState(R.id.stepThree, 800)
            motionLayout.awaitTransitionEnd()
            viewBinding.button.isEnabled = true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled on stop; the
            // empty collector keeps the flow subscribed without using its values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { }
                }
            }
        }
    }
}

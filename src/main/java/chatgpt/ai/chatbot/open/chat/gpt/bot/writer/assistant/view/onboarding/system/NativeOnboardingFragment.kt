/*
 * Runs the native onboarding: a timed splash animation followed by step screens swapped into a
 * child fragment container. Once the view exists, the fragment wires the Next button and a
 * back-stack listener to the binding, rewrites the policy links and collects view model events. A
 * coroutine then plays the splash, signals the view model's splash completion and, once started,
 * shows the first step. Each step shown replaces the container content and is logged to analytics.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import analytics.AnalyticsManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import callbacks.FragmentEventCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.NativeOnboardingFragmentBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import delegates.LazyUtils
import dimens.DensityConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import lambdas.ConstantFactory
import lambdas.LazyInitLambda
import lambdas.OwnerLambda
import nativeonboarding.BackStackListener
import nativeonboarding.NativeOnboardingViewModel
import nativeonboarding.PolicyLinkSpan
import tracking.FragmentTracker

class NativeOnboardingFragment : Fragment() {

    /**
     * Created lazily without synchronization, so its first read must happen on the main thread, as
     * it does in onViewCreated.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: NativeOnboardingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyInitLambda(14, this, OwnerLambda(this, 11)) as () -> NativeOnboardingViewModel
    )

    private val bindingDelegate = LazyUtils.viewBinding(ConstantFactory(8))
    private val binding: NativeOnboardingFragmentBinding by bindingDelegate

    /**
     * The list order is the flow order, and the splash ends by showing the first entry.
     */
    private val steps = listOf(OnboardingStep.Step1, OnboardingStep.Step2, OnboardingStep.Step3, OnboardingStep.Step4)

    /**
     * Kept so onDestroyView can unregister this exact instance; it is null whenever there is no
     * view.
     */
    private var backStackListener: BackStackListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adjustedContext = FragmentTracker.wrapContext(requireContext())
        return inflater.cloneInContext(adjustedContext).inflate(R.layout.fragment_onboarding_native, container, false)
    }

    override fun onStart() {
        super.onStart()
        FragmentTracker.onFragmentStarted(this)
    }

    override fun onStop() {
        super.onStop()
        FragmentTracker.onFragmentStopped(this)
    }

    override fun onDestroyView() {
        // Unregistering here stops the listener from reaching the binding it was given once that
        // view is gone.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A child left in the container, such as one restored after recreation, is removed so the
        // flow restarts from the splash.
        val foundFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (foundFragment != null) {
            childFragmentManager.beginTransaction().remove(foundFragment).commit()
        }
        (viewModel.analytics as AnalyticsManager).onboardingShown("1_native")

        val binding = binding
        binding.buttonNext.setOnClickListener(NextClickListener(binding, this))
        val listener = BackStackListener(binding, this)
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)

        val textView = binding.textPolicy
        val styledText = SpannableStringBuilder(getText(R.string.onboarding_policy_text))
        // Each URLSpan from the resource is replaced by a PolicyLinkSpan over the same start and
        // end, so clicking that range goes through PolicyLinkSpan with this fragment.
        styledText.getSpans(0, styledText.length, URLSpan::class.java).forEachIndexed { index, span ->
            val start = styledText.getSpanStart(span)
            val end = styledText.getSpanEnd(span)
            styledText.removeSpan(span)
            // The first link gets mode 0, every following link mode 1
            val newSpan = PolicyLinkSpan(this@NativeOnboardingFragment, if (index == 0) 0 else 1)
            styledText.setSpan(newSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = styledText
        textView.movementMethod = LinkMovementMethod.getInstance()

        FragmentUtils.launchOnLifecycle(this) {
            viewModel.events.collect(FragmentEventCollector(this@NativeOnboardingFragment, 7))
        }

        val splashTitle = binding.root.findViewById<TextView>(R.id.splash_title)
        val splashSubtitle = binding.root.findViewById<TextView>(R.id.splash_subtitle)

        // Both texts start 200 dp below their laid-out position and slide back up to it later.
        splashTitle.translationY = DensityConverter.dpToPx(200)
        splashSubtitle.translationY = DensityConverter.dpToPx(200)

        // Timeline: the texts slide up from 1.5 s to 2.5 s, the fade starts at 4.5 s and ends at
        // 4.9 s, and completion is signalled at 4.8 s, while the fade still has 100 ms left. The
        // lifecycle scope cancels all of this if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)

            listOf(splashTitle, splashSubtitle).forEach { view ->
                view.animate().translationY(0f).setDuration(1000).start()
            }

            delay(3000)

            listOf(splashTitle, splashSubtitle, binding.splashLogo, binding.splashImage).forEach { view ->
                view.animate().alpha(0f).setDuration(400).start()
            }

            delay(300)

            // This is signalled before the lifecycle wait, so the view model learns the splash
            // ended even if the fragment is stopped at that moment.
            viewModel.splashCompletion.complete()
            // Suspends until the fragment is at least STARTED, so the fragment transaction is not
            // committed after its state is saved, which would throw.
            this@NativeOnboardingFragment.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_main_background)
                showStep(steps.first(), false)
            }
        }
    }

    /**
     * Builds a fresh fragment for the step each time and replaces the container content under the
     * step's tag, logging the step under the same "1_native" screen.
     */
    private fun showStep(step: OnboardingStep, hasAnimation: Boolean) {
        val screen = when (step) {
            OnboardingStep.Step1 -> FirstStepFragment()
            OnboardingStep.Step2 -> SecondStepFragment()
            OnboardingStep.Step3 -> ThirdStepFragment()
            OnboardingStep.Step4 -> FourthStepFragment()
        }

        (viewModel.analytics as AnalyticsManager).onboardingStepShown(step.eventName, "1_native")

        childFragmentManager.commit {
            // The splash passes false, so the first step appears without the slide animation.
            if (hasAnimation) {
                setCustomAnimations(R.anim.slide_to_left, R.anim.slide_to_right)
            }
            replace(R.id.fragment_container, screen, step.tag)
        }
    }
}

/*
 * Shows the first onboarding screen: it inflates its layout, checks for and binds the required
 * views on first use, and resolves an OnboardingViewModel through KoinResolver. Once the view
 * exists, it collects the view model's state flow and passes each value to an
 * OnboardingStateCollector that holds this fragment. startTransitionAnimation runs a timed,
 * step-by-step sequence on a MotionLayout inside a lifecycle-launched coroutine.
 */
package pkg.bz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import binding.FragmentOnboardingFirstBinding
import by.kirich1409.viewbindingdelegate.internal.a_2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.CoroutineExtensions
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import delegate.ViewBindingDelegates
import di.FragmentExtensions
import koin.KoinResolver
import kotlinx.coroutines.delay
import motion.TextToImageMapper
import ui.FragmentInflater
import viewmodel.OnboardingViewModel

class OnboardingFirstFragment : Fragment() {
	// Binds the layout, failing with the name of the first required view that is missing
	private val viewBinding by ViewBindingDelegates.fragmentViewBinding(this, { fragment: Fragment ->
		val view = fragment.requireView()
		// Before each check, id is set to the view about to be checked, so a failed check leaves
		// that view's ID here for the error message; only the root and the Lottie view are kept.
		var id = 2131427512
		if (c_2.l<ImageView>(view, 2131427512) != null) {
			id = 2131427610
			if (c_2.l<TextView>(view, 2131427610) != null) {
				id = 2131427716
				if (c_2.l<TextView>(view, 2131427716) != null) {
					id = 2131427717
					if (c_2.l<TextView>(view, 2131427717) != null) {
						id = 2131427944
						val animationView = c_2.l<LottieAnimationView>(view, 2131427944)
						if (animationView != null) {
							id = 2131428104
							if (c_2.l<ImageView>(view, 2131428104) != null) {
								id = 2131428184
								if (c_2.l<TextView>(view, 2131428184) != null) {
									// The cast throws ClassCastException if the layout root is not
									// a MotionLayout.
									val mainContainer = view as MotionLayout
									id = 2131428515
									if (c_2.l<Guideline>(view, 2131428515) != null) {
										id = 2131428582
										if (c_2.l<TextView>(view, 2131428582) != null) {
											return@fragmentViewBinding FragmentOnboardingFirstBinding(
												mainContainer, animationView, mainContainer
											)
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only when a check fails, and the recorded ID is turned into its resource
		// name for the message.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}, a_2.a)

	/**
	 * The view model is resolved once, on first access. NONE skips locking, so that first access
	 * must come from a single thread.
	 */
	private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
		KoinResolver.resolveViewModel(
			OnboardingViewModel::class,
			viewModelStore,
			defaultViewModelCreationExtras,
			null,
			FragmentExtensions.getKoinScope(this),
			null
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentInflater.inflate(this, 2131624019, inflater, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Collection starts only here because the binding calls requireView, which fails before
		// the view exists.
		setupData()
	}

	private fun setupData() {
		CoroutineExtensions.launchOnLifecycle(this) {
			// collect suspends for as long as the flow keeps emitting and the coroutine stays
			// active.
			viewModel.state.flow.collect(OnboardingStateCollector(this@OnboardingFirstFragment))
		}
	}

	// Starts the intro animation, then steps the layout through its states one after another
	fun startTransitionAnimation(mainContainer: MotionLayout) {
		// The first guideline step is requested 3600 ms after launch (3100 + 500) plus the time
		// d() takes. The three later steps follow gaps of 100, 100 and 140 ms, each measured after
		// awaitTransition returns.
		CoroutineExtensions.launchOnLifecycle(this) {
			delay(3100)
			viewBinding.animationView.d()
			delay(500)
			mainContainer.F(R.id.homeGuideline, 150)
			TextToImageMapper.awaitTransition(mainContainer)
			delay(100)
			mainContainer.F(R.id.creativeGuideline, 150)
			TextToImageMapper.awaitTransition(mainContainer)
			delay(100)
			mainContainer.F(R.id.decisionGuideline, 150)
			TextToImageMapper.awaitTransition(mainContainer)
			delay(140)
			mainContainer.F(R.id.forwardGuideline, 150)
			TextToImageMapper.awaitTransition(mainContainer)
		}
	}
}

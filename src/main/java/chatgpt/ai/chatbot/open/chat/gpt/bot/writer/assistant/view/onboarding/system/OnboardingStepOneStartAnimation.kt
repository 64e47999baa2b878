/*
 * Inflates the first onboarding step into the given container and then starts staggered entrance
 * animations on the logo, texts and two corner views. start() suspends until the fragment's
 * lifecycle is resumed, so nothing animates while the fragment is in the background.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import databinding.OnboardingStepOneBinding

import preload.PreloaderLayout

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.withResumed

internal class OnboardingStepOneStartAnimation(
    private val fragment: GeniusUpdateUserInfoUseCase,
    private val container: FrameLayout
) {
    suspend fun start() {
        // The view comes from the fragment's preloader, not a fresh inflation, and is attached to
        // the container before any animation is set up.
        val preloaderView = fragment.preloader.value.load(PreloaderLayout)
        val binding = OnboardingStepOneBinding.bind(preloaderView)
        container.addView(binding.root)

        // The corner views are looked up by raw resource id, not through the binding.
        val upperCornersView = binding.root.findViewById<View>(2131362823)
        val bottomCornersView = binding.root.findViewById<View>(2131362141)

        fragment.handleLifecycle(
            viewBinding = binding,
            trackedUpperCornersView = upperCornersView,
            trackedBottomCornersView = bottomCornersView
        )
    }

    private suspend fun GeniusUpdateUserInfoUseCase.handleLifecycle(
        viewBinding: OnboardingStepOneBinding,
        trackedUpperCornersView: View,
        trackedBottomCornersView: View
    ) {
        lifecycle.withResumed {
            listOf(
                animateIn(viewBinding.appLogoIv),
                animateIn(viewBinding.welcomeTextTv).apply {
                    startDelay = 400
                },
                animateIn(viewBinding.downloadsCountTv).apply {
                    startDelay = 800
                },
                animateIn(viewBinding.downloadsTextTv).apply {
                    startDelay = 900
                }.also {
                    viewBinding.onboardingStepOneAnimationLav.e()
                },
                animateIn(trackedUpperCornersView).apply {
                    startDelay = 1200
                },
                animateIn(trackedBottomCornersView).apply {
                    startDelay = 1300
                }
            ).forEach { animation ->
                // Every animation is shifted by the same extra delay before it starts
                animation.apply {
                    // With the extra 300 ms, the effective delays are 300, 700, 1100, 1200, 1500
                    // and 1600 ms, in list order.
                    startDelay += 300L
                }.start()
            }
        }
    }
}

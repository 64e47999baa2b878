/*
 * Plays the second onboarding step's entrance animations once the hosting fragment is resumed.
 * Each opportunity line is animated through the fragment's animateOpportunity with a shared
 * offset, positive or negated per line. The icon is reset when the second line starts and is later
 * rotated and faded in. Delays are staggered so lines appear in rows, and all animations get the
 * same extra delay.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import extensions.toPx

import androidx.core.content.ContextCompat
import androidx.lifecycle.withResumed

internal class OnboardingStepTwoStartAnimations(
    private val fragment: IsMemoryRestrictedGeoUseCase
) {
    suspend fun start() {
        fragment.lifecycle.withResumed {
            // Context and binding are read only inside the resumed block, where the fragment is
            // attached.
            val context = fragment.requireContext()
            val binding = fragment.binding
            // Only the sign of this offset differs between lines. opportunity2Tv, opportunity6Tv,
            // opportunity7Tv and opportunity7Background get the negated value.
            val transitionOffset = 20.toPx()

            listOf(
                fragment.animateOpportunity(binding.opportunity1Tv, transitionOffset),
                fragment.animateOpportunity(binding.opportunity2Tv, -transitionOffset)
                    .apply {
                        startDelay = 200
                    }.withStartAction {
                        binding.opportunityIcon.apply {
                            rotation = 0f
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loading_airplane_stroke_1_2))
                        }
                    },
                fragment.animateOpportunity(binding.opportunityEmptyTv, transitionOffset).apply {
                    startDelay = 200
                },
                fragment.animateOpportunity(binding.opportunityEmojiTv, transitionOffset).apply {
                    startDelay = 400
                },
                fragment.animateOpportunity(binding.opportunity3Tv, transitionOffset).apply {
                    startDelay = 400
                },
                fragment.animateOpportunity(binding.opportunity4Tv, transitionOffset).apply {
                    startDelay = 600
                },
                fragment.animateOpportunity(binding.opportunity5Tv, transitionOffset).apply {
                    startDelay = 800
                },
                fragment.animateOpportunity(binding.opportunity6Tv, -transitionOffset)
                    .apply {
                        startDelay = 1000
                    },
                binding.opportunityIcon.animate().alpha(1f).rotation(-90f).apply {
                    startDelay = 1000
                    duration = 600
                },
                fragment.animateOpportunity(binding.opportunity7Tv, -transitionOffset)
                    .apply {
                        startDelay = 1000
                    },
                fragment.animateOpportunity(binding.opportunity7Background, -transitionOffset)
                    .apply {
                        startDelay = 1000
                    },
            ).forEach { animation ->
                // Every animation is shifted by the same extra delay before it starts
                animation.apply {
                    // With the extra 500 ms, the rows begin at 500, 700, 900, 1100, 1300 and 1500
                    // ms. The icon reset fires at 700 ms, and the icon turn runs from 1500 to 2100
                    // ms.
                    startDelay += 500L
                }.start()
            }
        }
    }
}

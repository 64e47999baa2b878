package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.fourth

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.flow.FlowCollector

/** Plays the fourth page's animation on each state the page receives. */
class OnboardingFourthCollector(private val fragment: OnboardingFourthFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.startTransitionAnimation(fragment.requireView() as MotionLayout)
    }
}

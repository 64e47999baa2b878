package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.second

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * Second half of the second page's animation: once the page reaches its start state, the layout
 * goes on to its end state while the page is still shown.
 */
class OnboardingSecondTransitionListener(private val fragment: OnboardingSecondFragment) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        if (currentId == R.id.start && fragment.isResumed) motionLayout.transitionToState(R.id.end)
    }
}

/*
 * Singleton function object whose invocation creates a new OnboardingFourthFragment every time,
 * exposing it only as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.fourth.OnboardingFourthFragment

object FourthPageFactory : () -> Any {
    override fun invoke(): Any {
        return OnboardingFourthFragment()
    }
}

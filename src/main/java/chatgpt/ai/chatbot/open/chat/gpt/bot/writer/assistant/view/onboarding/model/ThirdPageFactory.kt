/*
 * Implements () -> Any, so each call constructs and returns a new OnboardingThirdFragment
 * instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.third.OnboardingThirdFragment

object ThirdPageFactory : () -> Any {
    override fun invoke(): Any {
        return OnboardingThirdFragment()
    }
}

/*
 * Emits a startPlayback(false) JavaScript command on the view model's command flow, but only when
 * both boolean arguments are true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild

import webbridge.JavaScriptCommand

internal class InBuildOnboardingViewModel1(private val viewModel: InBuildOnboardingViewModel) : suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(value: Boolean, secondFlag: Boolean) {
        if (value && secondFlag) {
            viewModel.commandFlow.emit(JavaScriptCommand("javascript:startPlayback(false);"))
        }
    }
}

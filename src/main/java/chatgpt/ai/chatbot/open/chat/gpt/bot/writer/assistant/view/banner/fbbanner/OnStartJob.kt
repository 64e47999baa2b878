/*
 * Loads the onboarding state from settings at start, but only for the onboarding banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

internal class OnStartJob(private val owner: FbBannerViewModel) {
    suspend fun run() {
        if (owner.banner == BannerFromUi.ONBOARDING) owner.settings.loadOnboardingState()
    }
}

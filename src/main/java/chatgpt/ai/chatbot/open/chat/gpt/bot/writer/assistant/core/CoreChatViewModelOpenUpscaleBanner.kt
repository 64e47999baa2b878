package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import J5.BannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.AssistantDomainComponent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * Emits the image upgrade banner that fits the user's premium status, if there is one.
 */
internal suspend fun CoreChatViewModel.openUpscaleBanner() {
    val status = (domainComponent() as AssistantDomainComponent).premiumStatus()
    // The first matching branch wins, so PRO is chosen when both checks would hold.
    val banner = when {
        com.google.gson.internal.sql.a_2.A(status) -> BannerFromUi.PRO_IMAGE_UPGRADE
        !com.google.gson.internal.sql.a_2.z(status) -> BannerFromUi.FREE_IMAGE_UPGRADE
        else -> null
    }
    // When neither check holds, nothing is emitted.
    if (banner != null) {
        uiEvents.emit(BannerEvent(banner, null))
    }
}

/*
 * Asks the voice chat use case whether the feature may open, then emits one matching UI event on
 * uiEvents: the bot banner when locked, NoBanner when allowed, or the failure's error as a
 * message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import J5.BannerEvent
import J5.ErrorMessage
import J5.NoBanner
import L6.FeatureState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.AssistantDomainComponent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * Checks whether voice chat may be opened and emits the matching UI event.
 */
private suspend fun CoreChatViewModel.openVoiceChat() {
    val result = voiceChatUseCase.value.checkFeature(
        isEnabled = (domainComponent() as AssistantDomainComponent).isVoiceChatEnabled(),
        botFeature = BotFeatureKey.VOICE_CHAT
    )
    // Used as an expression, this when covers every FeatureState, so each call emits exactly one
    // event.
    val event = when (result) {
        FeatureState.Locked -> BannerEvent(BannerFromUi.BOT, null)
        FeatureState.Allowed -> NoBanner
        is FeatureState.Failed -> ErrorMessage(result.error)
    }
    uiEvents.emit(event)
}

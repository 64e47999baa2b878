package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import unnamed.PromoFeature
import unnamed.PromoSource

/**
 * The promo of [of] has been shown (from [source]): its feature is stored as opened, so the discover
 * rules lead straight to it (or to the paywall when it is locked) from now on.
 */
internal suspend operator fun GeniusDiscoverInteractor.invoke(of: PromoFeature, source: PromoSource) {
    getBotFeature(of.key)?.let { saveBotFeature(it) }
}

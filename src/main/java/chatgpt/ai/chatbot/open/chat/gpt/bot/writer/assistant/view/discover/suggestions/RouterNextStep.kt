package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import unnamed.BannerStep
import unnamed.BotRouterStep
import unnamed.DiscoverStep
import unnamed.NextStepResult
import unnamed.OpenPromoStep

/**
 * The routers' reading of the interactor's next step: a feature missing from the layout goes back to
 * discover, nothing before it (null) opens it.
 */
suspend fun GeniusDiscoverInteractor.getBotNextStepIfAvailable(
    isPremium: Boolean,
    botFeatureKey: BotFeatureKey,
): BotRouterStep? = when (val step = getBotNextStepIfAvailable(isPremium = isPremium, featureType = botFeatureKey)) {
    null -> DiscoverStep
    NextStepResult.None -> null
    NextStepResult.Locked -> BannerStep
    is NextStepResult.Show -> OpenPromoStep(isLocked = step.isPaid)
}

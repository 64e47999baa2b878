package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import unnamed.ProPlateState
import unnamed.isPremium
import unnamed.isPro
import unnamed.isTrial

class ProPlateStateUseCaseInvoke1(
    isProPlateEnabled: Boolean
) {
    private val config = isProPlateEnabled

    suspend operator fun invoke(
        premiumStatus: PremiumStatus,
        configState: FirebaseLoadConfigState
    ): ProPlateState {
        // Trial users still see the plate even though they count as premium. The enabled flag set
        // at construction hides it for everyone.
        // The plate tells the basic plan (hasBasePremium) and a basic plan that can move up to the top one apart.
        return ProPlateState(
            (!premiumStatus.isPremium() || premiumStatus.isTrial) && config,
            premiumStatus.isPro(),
            premiumStatus == PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION,
        )
    }
}

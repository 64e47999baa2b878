/*
 * Resolves the function scopes and limits for each plan. Every query picks the pro, max or free
 * list for a premium status and falls back to an empty list when none is configured.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus

data class LimitOptions(val functionScopesByPremiumStatus: FunctionScopesByPremiumStatus?, val isInternal: Boolean) {
    fun getFunctionScopes(premiumStatus: PremiumStatus): List<FunctionScope> =
        getLimitsForStatus(premiumStatus).assistants

    fun getLimitsForStatus(status: PremiumStatus): FirebaseScopeList =
        when {
            // Pro is checked before max, so a status that answers true to both gets the pro list.
            status.isPro() -> functionScopesByPremiumStatus?.pro
            status.isMax() -> functionScopesByPremiumStatus?.max
            else -> functionScopesByPremiumStatus?.free
        } ?: FirebaseScopeList(null, null, emptyList(), emptyList(), emptyList(), emptyList())

    fun getLimitCount(premiumStatus: PremiumStatus): Int =
        if (premiumStatus.isSubscribed() && !premiumStatus.isTrial) 0 else (getLimitsForStatus(premiumStatus).limits?.deepSearchLimit ?: 0)

    fun getFunctionNames(premiumStatus: PremiumStatus): List<FunctionScope> =
        getLimitsForStatus(premiumStatus).functionScopesAiLens ?: emptyList()

    fun getFunctionIds(premiumStatus: PremiumStatus): List<FunctionScope> =
        getLimitsForStatus(premiumStatus).functionScopesChat
}

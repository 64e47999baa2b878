/*
 * Fetches the current ReferralInfo directly from the manager's referral service.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.ReferralInfo

internal suspend fun GeniusReferralRemoteManager.getReferralInfo(): ReferralInfo
{
    return referralService.getReferralInfo()
}

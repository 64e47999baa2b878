/*
 * Passes the referral code to the manager's referral service as is.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

internal suspend fun GeniusReferralRemoteManager.addReferrals(referralCode: String) {
    referralService.addReferral(referralCode)
}

/*
 * An immutable referral link with three counts. Two configs are equal when all four fields match.
 */
package unnamed

data class ReferralConfig(
    val link: String,
    val requestsForInvite: Int,
    val invitedUsers: Int,
    val earnedReferrals: Int
)

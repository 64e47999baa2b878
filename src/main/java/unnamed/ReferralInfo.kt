package unnamed

import kotlinx.serialization.Serializable

/** GET /refer: the user's referral link and counts. */
@Serializable
data class ReferralInfo(
    val link: String,
    val requestsForInvite: Int,
    val invitedUsers: Int,
    val earnedReferrals: Int,
)

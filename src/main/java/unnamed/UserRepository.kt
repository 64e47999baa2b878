package unnamed

/** The referral config and the invitations of the user (ReferralRepository). */
interface UserRepository {
    suspend fun updateReferralsConfig(): Result<Unit>

    suspend fun addReferralRequests(code: String)
}

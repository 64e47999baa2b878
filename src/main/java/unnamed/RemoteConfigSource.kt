package unnamed

/** The user's credits and usage info as the backend reports them (UserInfoRepository). */
interface RemoteConfigSource {
    /** Keeps the credits a backend answer reported; null leaves them as they are. */
    suspend fun saveCredits(credit: Int?)

    suspend fun syncUserInfo(): Result<Unit>
}

/*
 * Groups session and cache settings; every field is nullable, so any may be missing.
 */
package unnamed

@ClassValue
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?
) {
    companion object
}

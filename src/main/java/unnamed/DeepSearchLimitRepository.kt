/*
 * Declares the deep-search limit queries. Each one suspends, so it must be called from a
 * coroutine.
 */
package unnamed

/** The daily deep-search allowance (GeniusDeepSearchLimitRepository). */
interface DeepSearchLimitRepository {
    suspend fun getDeepSearchLimit(): Int

    suspend fun isDeepSearchLimitExceeded(): Boolean

    suspend fun shouldShowDeepSearchLimitPopup(): Boolean
}

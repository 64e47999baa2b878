/*
 * Serializable scope lists, one for each tier: free, pro and max.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FunctionScopesByPremiumStatus(
    val free: FirebaseScopeList,
    val pro: FirebaseScopeList,
    val max: FirebaseScopeList,

    ) {
    companion object
}

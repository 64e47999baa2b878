/*
 * A serializable pair of a user code and a receipt string, both required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GoogleSubscriptionRequest(
    val userCode: String,
    val receipt: String
)

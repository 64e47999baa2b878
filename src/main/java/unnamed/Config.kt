/*
 * Serializable holder for the free and pro sub-configurations, either of which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Config(
    val free: SubConfig?,
    val pro: SubConfig?,
)

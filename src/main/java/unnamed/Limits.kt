/*
 * Holds serializable limits; missing fields decode as 0, and deepSearchLimit may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Limits(
    val image: Int = 0,
    val deepSearchLimit: Int? = 0
)

/*
 * Generation metadata serialized with kotlinx.serialization. generationsCount has no default, so
 * its key is required though it may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Meta(val generationsCount: Int?, val model: String? = null, val minLength: Int? = null)

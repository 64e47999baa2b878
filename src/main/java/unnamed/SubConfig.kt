/*
 * Serializable settings of model, quality and input fidelity, with an optional watermark flag that
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubConfig(
    val model: String,
    val quality: String,
    val inputFidelity: String,
    val watermark: Boolean? = null,
)

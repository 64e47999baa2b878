/*
 * Serializable request reporting chat content; messageId is optional and the reason defaults to
 * "dmca".
 */
package unnamed

import kotlinx.serialization.Serializable as SerialModel

@SerialModel
data class DmcaReportRequest(
    val chatId: String,
    val contentType: String,
    val messageId: String? = null,
    val reason: String = "dmca"
)

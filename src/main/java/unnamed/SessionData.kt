/*
 * Serializable bundle of session details, with an optional background time and a map of process
 * data keyed by string. Because of their null defaults, both optional fields may be absent when
 * decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SessionData(
    public val sessionDetails: SessionDetails,
    public val backgroundTime: BackgroundTime? = null,
    public val processDataMap: Map<String, ProcessData>? = null
)

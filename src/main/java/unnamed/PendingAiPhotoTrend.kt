/*
 * Pairs a required system-name string with an AiPhotoCardEvent. Both are non-null and compared by
 * value.
 */
package unnamed

data class PendingAiPhotoTrend(
    val systemNameContent: String,
    val card: AiPhotoCardEvent
)

package unnamed

/** An AI-photo trend card of a trend collection (the card tapped on the discover home or a trend pack). */
data class AiPhotoCardEvent(
    val id: String,
    val prompt: String,
    val collectionId: String,
    val beforeImageUrl: String?,
    val afterImageUrl: String?,
    val afterImageUrlHD: String?,
    val trendType: String?,
    val isNewTrend: Boolean,
    val isProTrend: Boolean,
    val aspectRatio: String?,
    val title: String? = null,
    // A two-images trend's example picture for the dark and the light theme (the CMS item's example-dark/-light).
    val exampleDark: String? = null,
    val exampleLight: String? = null,
)

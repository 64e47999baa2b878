package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One image trend of a CMS trend collection. */
@Serializable
data class ContentImageTrendsCollectionItem(
    val id: String,
    val label: String,
    val prefersSelfieCamera: Boolean,
    val title: String,
    val preview: String,
    @SerialName("example-dark") val exampleDark: String? = null,
    @SerialName("example-light") val exampleLight: String? = null,
    val sectionName: String,
    val isNew: Boolean,
    // The trend's card as TrendCollectionTransform reads it (CMS items that carry them).
    val prompt: String = "",
    val beforeImageUrl: String? = null,
    val afterImageUrl: String? = null,
    val afterImageUrlHD: String? = null,
    val trendType: String? = null,
    val isPro: Boolean = false,
    val aspectRatio: String? = null,
)

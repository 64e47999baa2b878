package unnamed

import kotlinx.serialization.Serializable

/**
 * The paths MetaContent appends to its base url: collections, content and metadata.
 */
@Serializable
data class MetaContentPaths(
    val collectionPath: String,
    val contentPath: String,
    val metadataPath: String,
)

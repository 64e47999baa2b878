/*
 * Serializable content settings that build collection, asset and metadata URLs from the base url
 * and the configured paths.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MetaContent(
    val url: String,
    val countryCode: String,
    val paths: MetaContentPaths,
    val env: String,
) {
    /**
     * No slash is added between url and the path, so any separator must come from the configured
     * values.
     */
    fun collectionJsonUrl(id: String) = "$url${paths.collectionPath}/$id/collection.json"

    fun collectionsUrl(id: String) = "$url${paths.contentPath}/collections/$id/"

    fun assetUrl(path: String, extension: String) = buildString {
        append(url)
        append(paths.contentPath)
        append("/")
        append(path)
        append("/")
        append(extension)
        append("/")
    }

    fun metadataUrl(id: String) = "$url${paths.metadataPath}/$id.json"
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a no-argument instance can be built.
 */
@Serializable
data class MetaResponse(
    val url: String = "",
    val structurePath: String = "",
    val countryCode: String = "",
    val contentPaths: MetaContentPathsResponse = MetaContentPathsResponse()
) {

    companion object {}
}

/**
 * The app's meta for the CMS env it was asked for: the content base url and its paths (per-id
 * collection files under the collections meta, content and collections under the app content,
 * lang maps under the localizations).
 */
fun MetaResponse.toMetaContent(env: String) = MetaContent(
    url = url,
    countryCode = countryCode,
    paths = MetaContentPaths(
        collectionPath = contentPaths.collectionsMeta,
        contentPath = contentPaths.appContent,
        metadataPath = contentPaths.localizations,
    ),
    env = env,
)

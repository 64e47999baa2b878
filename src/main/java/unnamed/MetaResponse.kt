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

package unnamed

/**
 * Every field has a default, so a no-argument instance can be built.
 */
@fw6
data class MetaResponse(
    val url: String = "",
    val structurePath: String = "",
    val countryCode: String = "",
    val contentPaths: MetaContentPathsResponse = MetaContentPathsResponse()
) {

    companion object {}
}

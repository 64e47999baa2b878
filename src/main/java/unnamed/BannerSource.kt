package unnamed

/** Where a banner archive is downloaded from, and whether it is the white (light) variant. */
data class BannerSource(val url: String, val isWhiteDisabled: Boolean)

/** Reads a remote-config value by name. */
fun interface UrlResolver {
    fun resolve(name: String): String
}

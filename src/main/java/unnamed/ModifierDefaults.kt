package unnamed

/** Names for a downloaded banner archive, taken from its URL. */
object ModifierDefaults {
    /**
     * The archive's file name (the URL's last path segment) with [withExtension], or the folder it is unpacked
     * into (that name without its extension); null when the URL has no file name.
     */
    @JvmStatic
    fun getBannerFileName(url: String, withExtension: Boolean): String? {
        val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        if (name.isEmpty()) return null
        return if (withExtension) name else name.substringBeforeLast('.')
    }
}

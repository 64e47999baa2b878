package unnamed

/** File names of the app's file caches (GeniusFileManager, PhotoCasesImageManager). */
object FileNames {
    /** The extension after the name's last dot, "" when it has none ("a.b.pdf" gives "pdf"). */
    @JvmStatic
    fun fileExtension(name: String): String = name.substringAfterLast('.', "")
}

/** A display name made safe as one file's name in a cache folder: path separators and reserved characters become "_". */
fun String.normalizeFileName(): String = replace(Regex("[/\\\\:*?\"<>|\\x00-\\x1f]"), "_").ifEmpty { "_" }

package unnamed

/** Row of PhotoCasesConfigDb: the photo cases config JSON as last downloaded. */
data class PhotoCasesConfig(
    val id: Int = 0,
    val json: String,
) {
    companion object {
        const val TABLE_NAME = "PhotoCasesConfigDb"
    }
}

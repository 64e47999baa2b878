/*
 * Stores one system-instruction text with an id that defaults to 0.
 */
package unnamed

data class SystemInstructionsDb(
    val id: Int = 0,
    val text: String,
) {
    companion object {
        const val TABLE_NAME = "SystemInstructionsDb"
    }
}

/*
 * Row holding one remote prompt's text, with id defaulting to 0 and TABLE_NAME naming its table.
 */
package unnamed

data class RemotePromptDb(
	val id: Int = 0,
	val text: String,
) {
	companion object {
		const val TABLE_NAME = "RemotePromptDb"
	}
}

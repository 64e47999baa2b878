/*
 * Serializable entry for one content-assistant collection item; the dark preview and both userpic
 * images default to empty strings, and isNew and subtitle default to null when absent from the
 * input.
 */
package unnamed

@Serializable
data class ContentAssistantsCollectionItemResponse(
	val folderId: String,
	val sectionName: String,
	val preview: String,
	val previewDark: String = "",
	val userpic: String = "",
	val userpicDark: String = "",
	val isNew: Boolean? = null,
	val subtitle: String? = null,
)

/*
 * Plain value holding a collection name, folder id and an optional section name.
 */
package unnamed

data class ContentData(
    val collectionSystemName: String,
    val folderId: String,
    val sectionName: String?
)

package unnamed

/** The content collection a chat was opened from (content_data_* columns of ChatMetaDb). */
data class ContentDataDb(val collectionSystemName: String, val folderId: String, val sectionName: String?)

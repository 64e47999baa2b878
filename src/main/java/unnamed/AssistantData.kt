package unnamed

/** The assistant a chat talks to (column assistant_data_id of ChatMetaDb). */
data class AssistantData(val id: String)

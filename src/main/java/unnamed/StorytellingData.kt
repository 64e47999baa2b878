package unnamed

/** The story prompt of a storytelling chat (column storytelling_data_promptId of ChatMetaDb). */
data class StorytellingData(val promptId: Long)

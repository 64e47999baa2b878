package unnamed

/** The music part of a FileAttachmentDb row (music_metadata_* columns; taskId is the generation task). */
data class MusicMetadata(val style: String?, val duration: Int?, val generatedTaskId: String?)

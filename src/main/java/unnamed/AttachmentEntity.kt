package unnamed

/** An attachment of a chat message (image, file, music, quote). */
interface AttachmentEntity {
    val id: String
}

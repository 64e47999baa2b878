package unnamed

/** A quoted piece of an earlier answer attached to a message. */
data class QuoteEntity(override val id: String) : AttachmentEntity

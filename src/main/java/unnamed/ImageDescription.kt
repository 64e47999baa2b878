package unnamed

/** A text for the UI, given as a string resource (TextId), a plain string (PlainText) or annotated text (TextAnnotated). */
interface ImageDescription

/** A plain string shown as it is. */
data class PlainText(@JvmField val text: String) : ImageDescription

package unnamed

/** A row of a list the history screen shows (a header or a chat). */
interface ContentItem

/** A row that only shows a text resource, such as a date header. */
open class TextContentItem(@JvmField val text: Int) : ContentItem {
    override fun equals(other: Any?) = other is TextContentItem && other.javaClass == javaClass && other.text == text
    override fun hashCode() = text
}

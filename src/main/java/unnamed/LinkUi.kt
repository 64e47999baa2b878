/*
 * Value holder for a link's url, icon and title, with equality and hashing over all three strings.
 */
package unnamed

class LinkUi(
    val url: String,
    val icon: String,
    val title: String
) {
    /**
     * Comparison is exact and case-sensitive, so links that differ only in title are not equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LinkUi) return false

        val that = o
        if (this.url != that.url) return false
        if (this.icon != that.icon) return false
        return this.title == that.title
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkUi(url=$url, icon=$icon, title=$title)"
    }
}

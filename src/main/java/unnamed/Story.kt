/*
 * Story value made of a type, a model, an optional title and a list of chapters, implementing
 * BaseStory. Equality and hashing cover all four fields, and chapters are compared as lists.
 */
package unnamed

import java.util.ArrayList

class Story(
    val type: String,
    val model: String,
    val title: String?,
    val chapters: ArrayList<*>
): BaseStory {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Story) return false

        return type==other.type
                && model == other.model
                && title == other.title
                && chapters == other.chapters
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + model.hashCode()
        // A null title adds 0 to the hash.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + chapters.hashCode()
        return result
    }

    override fun toString(): String {
        return "Story(type=$type, model=$model, title=$title, chapters=$chapters)"
    }
}

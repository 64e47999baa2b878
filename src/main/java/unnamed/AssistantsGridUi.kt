/*
 * Wraps a list of grid sections so that two grids are equal, and hash alike, exactly when their
 * section lists are equal; toString shows the list inside AssistantsGridUi(sections=...).
 */
package unnamed

class AssistantsGridUi(@JvmField val sections: List<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssistantsGridUi) {
            return false
        }
        val grid = other
        if (sections != grid.sections) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return sections.hashCode()
    }

    override fun toString(): String {
        return TextFormatting.wrapValue("AssistantsGridUi(sections=", ")", sections)
    }
}

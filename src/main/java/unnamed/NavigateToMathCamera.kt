/*
 * Navigation event to open the math camera that records the screen it came from. Two events are
 * equal exactly when their screenFrom strings match.
 */
package unnamed

class NavigateToMathCamera(val screenFrom: String) : NavEvent() {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is NavigateToMathCamera) return false

        if (screenFrom != other.screenFrom) return false

        return true
    }

    override fun hashCode(): Int {
        return screenFrom.hashCode()
    }

    override fun toString(): String {
        return "NavigateToMathCamera(screenFrom=$screenFrom)"
    }
}

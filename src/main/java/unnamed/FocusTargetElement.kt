/*
 * Singleton modifier element whose node comes from a fixed factory call; identity equality and a
 * constant hash make every use compare equal.
 */
package unnamed

object FocusTargetElement : StatefulBase() {
    override fun getState(): ModifierNode {
        return androidx.compose.ui.focus.d(0, null, 15)
    }

    override fun setState(click: ModifierNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }
}

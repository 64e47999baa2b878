/*
 * Modifier element carrying a width and height: getState builds a new SizeNode from them, setState
 * copies them into an existing one, and equality compares both through DpValue.areEqual.
 */
package unnamed

internal class SizeElement(val width: Float, val height: Float) : StatefulBase() {
    override fun getState(): ModifierNode = SizeNode().apply {
        width = this@SizeElement.width
        height = this@SizeElement.height
    }

    override fun setState(state: ModifierNode) {
        (state as SizeNode).apply {
            width = this@SizeElement.width
            height = this@SizeElement.height
        }
    }

    override fun equals(other: Any?): Boolean = other is SizeElement && DpValue.areEqual(width, other.width) && DpValue.areEqual(height, other.height)
    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()
}

/*
 * Modifier element holding a draw callback: getState builds a new DrawCallbackModifier with it,
 * and setState casts the node and swaps its callback in. Equality and hashing use the callback's
 * identity.
 */
package unnamed

internal class CallbackElement(
    val callback: (ContentDrawScope.() -> Unit)
) : StatefulBase() {
    override fun getState() = DrawCallbackModifier().also { it.onDraw = callback }

    override fun setState(node: Modifier.Node) {
        (node as DrawCallbackModifier).onDraw = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        if (this.callback !== other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}

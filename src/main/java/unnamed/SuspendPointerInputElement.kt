/*
 * Modifier element that creates an f node from two keys and a handler. On update it stores all
 * three and calls T0 when either key changed or the handler's class differs. A new handler
 * instance of the same class, with unchanged keys, replaces e0 without calling T0.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.f

class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val pointerInputHandler: PointerInputEventHandler
) : StatefulBase<f>() {
    override fun create(): f = f(key1, key2, pointerInputHandler)

    override fun update(node: f) {
        var needReset = (node.c0 != key1)
        node.c0 = key1

        val previousKey = node.d0
        if (previousKey != key2) {
            needReset = true
        }
        node.d0 = key2

        if (node.e0.javaClass != pointerInputHandler.javaClass || needReset) {
            node.T0()
        }
        node.e0 = pointerInputHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendPointerInputElement) return false

        return key1 == other.key1 &&
               key2 == other.key2 &&
               pointerInputHandler === other.pointerInputHandler
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        // This expands to 29791·key1 + 961·key2 + the handler hash, with null keys counting as 0
        // and Int overflow wrapping around.
        result = 31 * 31 * result + pointerInputHandler.hashCode()
        return result
    }
}

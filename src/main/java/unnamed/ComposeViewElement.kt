/*
 * Builds a modifier node from the view it holds; update does nothing, and an element equals only
 * itself while hashing by its view.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.b
import androidx.compose.ui.platform.c

class ComposeViewElement(
    val view: c
) : ModifierNodeElement<b>() {
    override fun create(): b = b(view)
    override fun update(node: b) = Unit
    override fun hashCode(): Int = view.hashCode()
    override fun equals(other: Any?): Boolean = other === this
}

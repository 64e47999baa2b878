/*
 * Stateful element around a focus target: create returns focusTarget.c, equality is by identity
 * only, and the hash follows focusTarget.c.
 */
package unnamed

import androidx.compose.ui.focus.c
import androidx.compose.ui.focus.d

class FocusTargetElement2(
    val focusTarget: c
) : StatefulBase<FocusTargetNode2>() {
    override fun create(): FocusTargetNode2 = focusTarget.c

    override fun update(node: FocusTargetNode2) {
        node as d
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = focusTarget.c.hashCode()
}

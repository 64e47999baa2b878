/*
 * Wraps a delegate as a modifier element. Its create returns delegate.a itself, its update does
 * nothing, and it equals only the same instance.
 */
package unnamed

import androidx.compose.ui.draganddrop.a

class DragAndDropModifierElement(val delegate: a) :
    StatefulBase<DragTargetNode>() {
        override fun create(): DragTargetNode {
            return delegate.a
        }

        override fun update(node: DragTargetNode) {}

        override fun hashCode(): Int {
            return delegate.a.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }

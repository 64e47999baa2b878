/*
 * Modifier element keyed by one nullable value: equality and hash use only that value, getState
 * builds a new node from it, and setState passes it to an existing node.
 */
package unnamed

import androidx.compose.foundation.e

private class ValueNodeElement(val value: EventChannel2?) :
    StatefulBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun getState(): ModifierNode {
        return e(value, 1, null)
    }

    override fun setState(s: ModifierNode) {
        (s as e).W0(value)
    }
}

/*
 * Wraps an Android KeyEvent so equality, hashing and toString all defer to it; two wrappers are
 * equal exactly when their native events are equal.
 */
package unnamed

import android.view.KeyEvent

class ComposeKeyEvent(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        return (other is ComposeKeyEvent &&
                nativeKeyEvent == other.nativeKeyEvent)
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }


}

/*
 * Focus event node that calls onFocusChanged only when the incoming state differs from the stored
 * one; onFocusChanged must be assigned before the first event, or reading it throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusStateImpl

class FocusChangeNode : ModifierNode(), FocusEventNode {
    lateinit var onFocusChanged: (FocusStateImpl) -> Unit
    var focusState: FocusStateImpl? = null

    override fun onFocusStateChanged(focusState: FocusStateImpl) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}

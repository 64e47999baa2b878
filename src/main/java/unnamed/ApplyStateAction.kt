/*
 * Callable that copies a new mode, key, state, value and args into a NavDestinationState, then
 * detaches its callback, clears it and calls onChanged only when mode or key changed and a
 * callback is attached.
 */
package unnamed

class ApplyStateAction(
    val target: NavDestinationState,
    val newState: NavArgumentHolder,
    val newMode: MapSource,
    val newKey: String,
    val newValue: Any?,
    val newArgs: Array<Any>
) : () -> Unit {
    override fun invoke() {
        var changed = false

        // Mode is compared by reference, so an equal but distinct MapSource still counts as a
        // change; key uses equals.
        if (target.mode !== newMode) {
            target.mode = newMode
            changed = true
        }

        if (target.key != newKey) {
            target.key = newKey
            changed = true
        }

        target.state = newState
        target.value = newValue
        target.args = newArgs

        target.callback?.apply {
            if (changed) {
                removeListener()
                target.callback = null
                target.onChanged()
            }
        }
    }
}

/*
 * Forwards a swap to the listener only while this guard is still the holder's pending value, so
 * swaps from older guards are ignored.
 */
package unnamed

class ListenerGuard(
    val ref: PendingRequestHolder,
    val listener: MediaSessionCallbacks
){
    fun notifyIfCurrent(oldValue: InputValue, newValue: InputValue) {
        if (ref.pendingValue.get() == this) {
            listener.swapItems(oldValue, newValue)
        }
    }
}

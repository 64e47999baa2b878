/*
 * Cancelling removes callback from dispatcher.b. If it is dispatcher.c, it notifies the callback
 * and clears c, then detaches this handle and runs the cancel hook once.
 */
package unnamed

class CancellableHandle(val dispatcher: androidx.activity.d, val callback: BackCallback) :
    Cancellable {

    override fun cancel() {
        val dispatcher = this.dispatcher
        dispatcher.b.remove(callback)
        if (dispatcher.c == callback) {
            callback.handleCancelled()
            dispatcher.c = null
        }
        callback.cancellables.remove(this)
        callback.cancelCallback?.invoke()
        callback.cancelCallback = null
    }
}

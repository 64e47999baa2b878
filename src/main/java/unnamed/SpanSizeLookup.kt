/*
 * Abstract base whose two untyped fields, state and host, hold different objects depending on the
 * constructor used, so most helpers only work with the matching constructor. Grid helpers find a
 * position's starting span and row by replaying the span sizes of every earlier position. Receiver
 * helpers keep a StateReceiver in state and register it on the context of the BackCallback in
 * host. Other helpers use host as a reusable two-int array or as a lazily built map of wrapped
 * menu items.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.util.SparseIntArray
import android.view.MenuItem

abstract class SpanSizeLookup {

    abstract fun prepareLayout()
    abstract fun getSpanCount(): Int
    abstract fun getSpanSize(position: Int): Int

    @JvmField
    var state: Any? = null
    @JvmField
    var host: Any? = null

    constructor(state: String?, host: Map<*, *>?) {
        this.host = host
        this.state = state
    }

    constructor(state: Any?) {
        host = null
        this.state = state
    }

    /**
     * State 4 makes host and state SparseIntArrays, which clear2 needs; any other value makes host
     * the two-int buffer that toIntPair fills.
     */
    constructor(state: Int, receive: Boolean) {
        if (state != 4) {
            host = IntArray(2)

        } else {
            host = SparseIntArray()
            this.state = SparseIntArray()
        }
    }

    constructor(count: Int) {
        val slots = ArrayList<SlotEntry>()
        host = slots
        for (i in 0 until count) {
            slots.add(SlotEntry())
        }
    }

    constructor(host: BackCallback?) {
        this.host = host
    }

    open fun getSpanIndex(position: Int, spanCount: Int): Int {
        val positionSpanSize = getSpanSize(position)
        // A full-width item always starts at span 0, so the scan is skipped.
        if (positionSpanSize == spanCount) {
            return 0
        }
        var startPos: Int
        startPos = 0
        for (i in 0 until position) {
            val size = getSpanSize(i)
            startPos += size
            if (startPos == spanCount)  {
                startPos = 0
            } else if (startPos > spanCount) {
                startPos = size
            }
        }
        // Example with spanCount 3 and sizes 2, 2, 1: after the scan startPos is 2, the size-1
        // item fits, so position 2 returns 2.
        return  if (startPos + positionSpanSize <= spanCount) startPos else 0
    }

    open fun getSpanGroupIndex(position: Int, spanCount: Int): Int {
        val positionSpanSize = getSpanSize(position)
        var startPos: Int
        var startRow = 0
        startPos = 0
        for (i in 0 until position) {
            val size = getSpanSize(i)
            startPos += size
            if (startPos == spanCount)  {
                startRow++
                startPos = 0
            } else if (startPos > spanCount) {
                startRow++
                startPos = size
            }
        }
        // Same scan as getSpanIndex, counting a row at each wrap; an item too wide for the
        // remaining spans starts one more row.
        return  if (startPos + positionSpanSize > spanCount) startRow + 1 else { startRow }
    }

    open fun getText(): String {
        val text = state as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    open fun register() {
        // Unregistering first clears any earlier receiver from state, so each call registers a
        // fresh StateReceiver.
        unregister()
        val filter = getIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        var receiver = state as StateReceiver?
        if (receiver == null) {
            receiver = StateReceiver(this, 0)
            state = receiver
        }
        (host as BackCallback).context.registerReceiver(receiver, filter)
    }

    open fun unregister() {
        val receiver = state as StateReceiver?
        if (receiver != null) {
            try {
                (host as BackCallback).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            state = null
        }
    }

    open fun clear2() {
        (state as SparseIntArray).clear()
    }

    abstract fun getSpanRange(position: Int): IntArray?
    abstract fun getSegmentRange(position: Int): IntArray?
    abstract fun getIntentFilter(): IntentFilter
    abstract fun bind(listener: AnimationCallback?)
    abstract fun finish()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun onDestroy()
    abstract fun reset()

    open fun toIntPair(first: Int, second: Int): IntArray? {
        if (first < 0 || second < 0 || first == second) {
            return null
        } else {
            // The same host array is overwritten and returned, so a caller that keeps it sees
            // later pairs.
            return (host as IntArray).apply {
                this[0] = first
                this[1] = second
            }
        }
    }

    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is CompatMenuItem) {
            var wrappedMenuItems = host as CompactMap<Any?, Any?>?
            if (wrappedMenuItems == null) {
                wrappedMenuItems = CompactMap<Any?, Any?>(0)
                host = wrappedMenuItems
            }

            // Wrappers are cached per original item, so repeat calls return the same
            // MenuItemWrapper built with the Context in state.
            var menuItem = wrappedMenuItems.get(item) as MenuItem?
            if (menuItem == null) {
                menuItem = MenuItemWrapper((state as Context?), item)
                (host as CompactMap<Any?, Any?>).put(item, menuItem)
            }
            return menuItem
        }
        return item
    }

}

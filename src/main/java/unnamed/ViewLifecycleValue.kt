package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value made once for each view of [fragment] and dropped when that view is destroyed; null
 * while the fragment has no view.
 */
class ViewLifecycleValue<T : Any>(private val fragment: Fragment, private val create: () -> T) : ReadOnlyProperty<Any?, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val owner = fragment.viewLifecycleOwnerLiveData.value ?: return null
        return value ?: create().also {
            value = it
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
}

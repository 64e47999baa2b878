package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value that lives as long as the fragment's view: made by [create] on first read while the view exists, dropped
 * when the view is destroyed (read as null then), so an adapter does not hold a destroyed RecyclerView.
 */
class AutoClearedValue<T : Any>(private val fragment: Fragment, private val create: () -> T) : ReadOnlyProperty<Fragment, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val owner = fragment.viewLifecycleOwnerLiveData.value
            ?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED } ?: return null
        return value ?: create().also { created ->
            value = created
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
}

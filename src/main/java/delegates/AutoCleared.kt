package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value made by [create] the first time it is read while the fragment has a view, and dropped when
 * that view is destroyed (so it holds no old views). Null while there is no view.
 */
fun <T : Any> Fragment.autoCleared(create: () -> T): ReadOnlyProperty<Fragment, T?> = object : ReadOnlyProperty<Fragment, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        value?.let { return it }
        val viewOwner = thisRef.viewLifecycleOwnerLiveData.value
            ?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED } ?: return null
        return create().also { made ->
            value = made
            viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
}

package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding made by [bind] from the fragment's view; made again when the fragment
 * has a new view.
 */
class ViewBindingProperty<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = thisRef.requireView()
        val cached = binding
        if (cached != null && view === current) return cached
        return bind(current).also {
            view = current
            binding = it
        }
    }
}

/*
 * A navigation destination that also carries a class name, read from XML during inflation and used
 * in equality, hashing and its string form.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class FragmentDestination(
    fragmentNavigator: Navigator<out NavDestination>,
) : NavDestination(fragmentNavigator) {

    var className: String? = null

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(
            attrs,
            NavStyleables.fragmentNavigator
        ).apply {
            // Reads index 0 of NavStyleables.fragmentNavigator. A missing attribute leaves any
            // className already set unchanged, and recycle releases the typed array.
            getString(0)?.let { className = it }
            recycle()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FragmentDestination) return false
        // Equal only when the base NavDestination fields and className both match; hashCode
        // mirrors this, using 0 for a null name.
        return super.equals(other) && className == other.className
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (className?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder(super.toString())
        sb.append(" class=")
        className?.let { sb.append(it) } ?: sb.append("null")
        return sb.toString()
    }
}

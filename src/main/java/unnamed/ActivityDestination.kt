/*
 * Describes a navigation destination that launches an activity, filling an Intent and a data
 * pattern from inflated XML attributes in onInflate. Each attribute string passes through
 * substituteApplicationId, so the literal ${applicationId} becomes the context's package name.
 * equals and hashCode compare the intent by its filter fields plus the data pattern, and toString
 * appends the target class or, if there is none, the action.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * NavDestination specific to [Activity]s
 */
public class ActivityDestination(
    navigatorProvider: Navigator<out ActivityDestination>
) : NavDestination(navigatorProvider) {
    /**
     * Data pattern read from the inflated attributes, with the application id placeholder substituted.
     */
    public var dataPattern: String? = null

    /**
     * The [intent][Intent] used to launch the destination activity, built up while inflating.
     */
    public var intent: Intent? = null

    override fun onInflate(
        context: Context,
        attrs: AttributeSet
    ) {
        super.onInflate(context, attrs)
        // The typed array is recycled at the end of this method, and the numeric indices read
        // below follow the attribute order in StyleableAttrs.ActivityNavigator.
        val array = context.resources.obtainAttributes(attrs, StyleableAttrs.ActivityNavigator)
        // index 4: target package
        val applicationId = substituteApplicationId(
            context,
            array.getString(4)
        )

        // An intent set before inflation is reused rather than replaced, and a null package value
        // clears any package restriction.
        intent = (intent ?: Intent()).apply {
            setPackage(applicationId)
        }

        // index 0: activity class name, possibly relative to the package
        val className = array.getString(0)
        if (className != null) {
            // A leading dot is resolved against the app package, so ".Main" in package a.b becomes
            // a.b.Main.
            val finalClassName = if (className[0] == '.') context.packageName + className else className
            val cn = ComponentName(context, finalClassName)
            (intent ?: Intent().also { intent = it }).setComponent(cn)
        }

        // index 1: action, index 2: data uri
        val action = array.getString(1)
        (intent ?: Intent().also { intent = it }).setAction(action)
        val dataString = substituteApplicationId(context, array.getString(2))
        dataString?.let {
            intent = (intent ?: Intent().also { i -> intent = i }).apply {
                data = Uri.parse(it)
            }
        }
        // index 3: data pattern
        dataPattern = substituteApplicationId(
            context,
            array.getString(3)
        )
        array.recycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActivityDestination || !super.equals(other)) return false
        // filterEquals ignores extras, so destinations differing only in intent extras count as
        // equal, and two null intents also count as equal.
        return (intent?.filterEquals(other.intent) ?: (other.intent == null)) &&
                (dataPattern == other.dataPattern)
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        // filterHashCode matches filterEquals, which keeps hashCode consistent with equals.
        result = 31 * result + (intent?.filterHashCode() ?: 0)
        result = 31 * result + (dataPattern?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val component = intent?.component
        val sb = StringBuilder(super.toString())
        if (component != null) {
            sb.append(" class=")
            sb.append(component.className)
        } else {
            val action = intent?.action
            if (action != null) {
                sb.append(" action=")
                sb.append(action)
            }
        }
        return sb.toString()
    }

    public companion object {
        /**
         * Every occurrence is replaced case-sensitively and null stays null, so
         * "${applicationId}.open" in package a.b gives "a.b.open".
         */
        @JvmStatic
        public fun substituteApplicationId(context: Context, value: String?): String? =
            value?.replace("\${applicationId}", context.packageName, false)
    }
}

/*
 * Reacts to clicks according to the type. Type 0 works only on a MotionLayout: it installs a
 * transition listener built from a new BooleanRef, the layout and ClickAction(holder, 11), then
 * calls D on the layout. Any other type passes the holder's activity to updateDelegate.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.jvm.internal.Ref

class ClickHandler(
    val holder: Owner,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {

        val type = this.type
        val holder = this.holder
        when (type) {

            0 -> {
                // Views that are not a MotionLayout are ignored for type 0.
                val layout = view as? MotionLayout
                if (layout != null) {
                    val owner = ClickAction(
                        holder,
                        11
                    )
                    val hasRun = Ref.BooleanRef()
                    val listener = JsonReaderOptions(
                        hasRun,
                        layout,
                        owner,
                    )

                    layout.setTransitionListener(listener)
                    layout.D()
                }
            }

            else -> {
                val activity = holder.activity
                // When the holder has no activity, nothing happens.
                if (activity != null) {
                    holder.updateDelegate.invoke(activity)
                }
            }
        }
    }
}

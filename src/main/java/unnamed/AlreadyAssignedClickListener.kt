package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/** The "already assigned" dialog's close icon ([button] 0) and cancel text (1): both close it. */
class AlreadyAssignedClickListener(private val dialog: DialogFragment, private val button: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

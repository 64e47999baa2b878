package unnamed

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Expands the sheet fully when the dialog shows; dragging it down hides it rather than collapsing it. */
class DialogShowListener(private val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

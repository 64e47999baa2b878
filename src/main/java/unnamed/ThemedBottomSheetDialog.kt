package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet shows fully expanded and never half-collapsed, so the keyboard pushes the whole sheet up. */
fun BottomSheetDialog.handleKeyboard() {
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

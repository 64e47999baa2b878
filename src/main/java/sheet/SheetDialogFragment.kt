package sheet

import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ThemedBottomSheetFragment

/** The app's dialog for bottom sheets: Material's BottomSheetDialog. */
typealias SheetDialog = BottomSheetDialog

/**
 * Base of the bottom-sheet screens that inflate one layout: its dialog is a [SheetDialog] themed by
 * the fragment's getTheme() (or the theme's bottomSheetDialogTheme).
 */
open class SheetDialogFragment(@LayoutRes contentLayoutId: Int) : ThemedBottomSheetFragment(contentLayoutId)

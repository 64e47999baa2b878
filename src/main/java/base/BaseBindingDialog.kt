package base

import androidx.annotation.LayoutRes

/** Dialog bound to its layout's view binding; [exit] closes it. */
open class BaseBindingDialog(@LayoutRes layoutResId: Int) : BaseDialogFragment(layoutResId) {

    fun exit() = dismiss()
}

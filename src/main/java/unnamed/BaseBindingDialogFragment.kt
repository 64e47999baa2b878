package unnamed

import androidx.annotation.LayoutRes
import base.BaseDialogFragment

/** Dialog fragment bound to its layout's view binding, with the setup hooks of [BaseDialogFragment]. */
open class BaseBindingDialogFragment(@LayoutRes layoutResId: Int) : BaseDialogFragment(layoutResId)

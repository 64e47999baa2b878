package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the app's plain screens: a fragment that shows the given layout. */
open class BaseFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId)

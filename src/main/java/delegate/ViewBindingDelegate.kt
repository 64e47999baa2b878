package delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import unnamed.ViewBindingProperty

/** This fragment's view binding, made by [factory] from its view. */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ViewBindingProperty<T> = ViewBindingProperty(factory)

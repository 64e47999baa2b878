package ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/** Listens on the parent fragment manager for [requestKey], while this fragment is alive. */
fun Fragment.setResultListener(requestKey: String, listener: FragmentResultListener) =
    parentFragmentManager.setFragmentResultListener(requestKey, this, listener)

/*
 * Keeps dialog fragments and the navigator's back stack in step by reacting to each dialog's
 * lifecycle events. Dialogs are matched to back-stack entries by tag. On create, a dialog with no
 * matching entry is dismissed. On resume and on destroy, the last matching entry is passed to
 * navigator.b().a. On stop, a dialog that is no longer showing leads to navigator.l being called
 * with the index and entry that match it.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.i
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(
    val navigator: DialogFragmentNavigator,
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    val dialog = source as i
                    val backStack = (navigator.b().e.a as kotlinx.coroutines.flow.k<*>).value as Iterable<*>
                    // A dialog that was recreated without any back-stack entry carrying its tag is
                    // dismissed right away.
                    if (!backStack.any { (it as androidx.navigation.b).f == dialog.tag }) {
                        dialog.dismiss()
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    val dialog: Fragment = source as i
                    val entries = (navigator.b().f.a as kotlinx.coroutines.flow.k<*>).value as Iterable<*>
                    (entries.lastOrNull { (it as androidx.navigation.b).f == dialog.tag } as androidx.navigation.b?)
                        ?.let { backStackEntry ->
                            navigator.b().a(backStackEntry)
                        }
                }
                Lifecycle.Event.ON_STOP -> {
                    val dialog = source as i
                    // A stop that arrives while the dialog is still showing is ignored. Only a
                    // stop after the dialog has been hidden continues.
                    if (dialog.requireDialog().isShowing) {
                        return
                    }

                    val backStack = (navigator.b().e.a as kotlinx.coroutines.flow.k<*>).value as List<*>
                    // indexOfLast gives -1 when no entry matches. getOrNull then yields null, so
                    // navigator.l is not called.
                    val index = backStack.indexOfLast { (it as androidx.navigation.b).f == dialog.tag }
                    val poppingEntry = backStack.getOrNull(index) as androidx.navigation.b?

                    if (backStack.lastOrNull() != poppingEntry) {
                        Log.i(
                            "DialogFragmentNavigator", "Dialog $dialog was dismissed while it " +
                                    "was not the top of the back stack, popping all dialogs above " +
                                    "this dismissed dialog"
                        )
                    }

                    poppingEntry?.let { entry ->
                        navigator.l(
                            index, entry,
                            false
                        )
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    val dialog: Fragment = source as i
                    val entries = (navigator.b().f.a as kotlinx.coroutines.flow.k<*>).value as Iterable<*>
                    (entries.lastOrNull { (it as androidx.navigation.b).f == dialog.tag } as androidx.navigation.b?)
                        ?.let { entry ->
                            navigator.b().a(entry)
                        }
                    dialog.lifecycle.b(this)
                }
                else -> {}
            }
        }
    }

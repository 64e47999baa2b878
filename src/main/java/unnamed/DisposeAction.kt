/*
 * Undoes one registration when disposed, reading its three untyped constructor values according to
 * type. Type 0 removes an entry from a snapshot list and from a tracker. Types 1 and 2 detach a
 * lifecycle observer and release a handle held in a Ref. Any other type removes an entry from a
 * saved-state store. If that entry was the given delegate, the delegate's saved values are written
 * back under the same key.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Dispose handle that runs one of several cleanup actions, picked by [type].
 */
internal class DisposeAction(
    private val paramEnterDestroyingFlag: Any?,
    private val paramEnterAlreadyDestroyedFlag: Any?,
    private val paramLastUnmarkedPlaceGroup: Any?,
    private val type: Int
) : DisposableHandle2 {
    override fun dispose() {
        when (type) {
            0 -> {
                // The unchecked casts depend on the caller passing objects that match type; a
                // mismatch throws ClassCastException only when dispose runs.
                val list = paramEnterDestroyingFlag as SnapshotStateList<Any?>
                list.remove(paramEnterAlreadyDestroyedFlag)
                val tracker = paramLastUnmarkedPlaceGroup as EntryTracker
                tracker.tracked.remove(paramEnterAlreadyDestroyedFlag)
            }

            1 -> {
                val provider = paramEnterDestroyingFlag as LifecycleOwner
                provider.lifecycle.removeObserver(paramEnterAlreadyDestroyedFlag as LifecycleListener)
                val enterDestroyingFlag = paramLastUnmarkedPlaceGroup as Ref.ObjectRef<*>
                val weakStringToReference = (enterDestroyingFlag.element as CachedHandle?)
                // A null Ref element skips the release, so only the observer is removed.
                if (weakStringToReference != null) {
                    weakStringToReference.release()
                }
            }

            2 -> {
                val provider = paramEnterDestroyingFlag as LifecycleOwner
                provider.lifecycle.removeObserver(paramEnterAlreadyDestroyedFlag as LifecycleListener)
                val enterDestroyingFlag = paramLastUnmarkedPlaceGroup as Ref.ObjectRef<*>
                val weakStringToReference = (enterDestroyingFlag.element as ReleasableHandle?)
                if (weakStringToReference != null) {
                    weakStringToReference.release()
                }
            }

            else -> {
                val store = paramEnterDestroyingFlag as SavedStateStore
                val existing = store.saved.remove(paramEnterAlreadyDestroyedFlag)
                val delegate = paramLastUnmarkedPlaceGroup as SavedStateOwnerDelegate
                // Identity check: values are written back only when the removed entry is this
                // exact delegate, so a different object stored under the key is left untouched.
                if (existing === delegate) {
                    val registered = store.values as MutableMap<Any?, Any?>
                    val stateMap = delegate.getSavedValues()
                    // An empty map removes the key instead of storing an empty entry: a delegate
                    // with no saved values leaves the key absent from values.
                    if (stateMap.isEmpty()) {
                        registered.remove(paramEnterAlreadyDestroyedFlag)
                    } else {
                        registered[paramEnterAlreadyDestroyedFlag] = (stateMap)
                    }
                }
            }
        }
    }
}

/*
 * Keeps a navigation back stack and a set of entries in transition as state flows, and exposes
 * read-only views of both. Subclasses supply push, popWithTransition and onTransitionComplete.
 * markTransitionComplete adds entries to the transition set and hands the entry to
 * onTransitionComplete. popBackStack and replaceEntry copy the current list, change the copy under
 * the lock and publish it as a new list value.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BackStackManager {
    /**
     * Fair lock, so waiting threads acquire it in arrival order.
     */
    val lock = ReentrantLock(true)
    val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val transitionsFlow = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())
    var initialized: Boolean = false

    // Read-only views of the flows above
    val backStackState = ReadOnlyStateFlow(backStackFlow)
    val transitionsState = ReadOnlyStateFlow(transitionsFlow)

    abstract fun push(
        entry: NavBackStackEntry,
    )

    abstract fun popWithTransition(
        entry: NavBackStackEntry?,
        inclusive: Boolean,
    )

    fun markTransitionComplete(entry: NavBackStackEntry) {
        // Runs when the entry is not yet in the transition set (by identity) or is no longer on
        // the back stack; it also adds the current top entry.
        if (!transitionsFlow.value.any { it === entry } || backStackFlow.value.none { it === entry }) {
            backStackFlow.value.lastOrNull()?.let {
                transitionsFlow.value += it
            }
            transitionsFlow.value += entry
            onTransitionComplete(entry)
        }
    }

    // Implemented by subclasses
    abstract fun onTransitionComplete(entry: NavBackStackEntry)

    open fun popBackStack(
        entry: NavBackStackEntry,
        inclusive: Boolean,
    ) {
        lock.withLock {
            val newList = mutableListOf<NavBackStackEntry>()
            val current = backStackFlow.value
            // Keeps only the entries below the first one equal to entry; inclusive is not read.
            // For example, [A, B, C] popping B gives [A], and an absent entry leaves a full copy.
            for (element in current) if (element != entry) {
                newList.add(element)
            } else {
                break
            }
            backStackFlow.value = newList
        }
    }

    fun replaceEntry(entry: NavBackStackEntry) {
        lock.withLock {
            val newList = backStackFlow.value.toMutableList()
            // Searches from the top by id; if no entry matches, index is -1 and the assignment
            // throws IndexOutOfBoundsException.
            val index = newList.indexOfLast { it.id == entry.id }
            newList[index] = entry
            backStackFlow.value = newList
        }
    }
}

/*
 * Coroutine and navigation helpers: suspend until a NavController reaches a destination, throttle
 * a flow, poll until the current destination is no longer a ScreenDestination, await or retry
 * async work, and navigate or pop the back stack while catching exceptions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActionEvent
import unnamed.LogTree
import unnamed.NavigateAwaitListener
import unnamed.ScreenDestination

internal suspend fun NavController.awaitNavigationIsReady(targetDestinationId: Int) {
    if (currentDestination?.id == targetDestinationId) return
    // Returns at once if already on the target; otherwise suspends until the listener resumes the
    // continuation, and removes the listener if the caller is cancelled.
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = NavigateAwaitListener(targetDestinationId, continuation, this)
        addOnDestinationChangedListener(listener)
        continuation.invokeOnCancellation { removeOnDestinationChangedListener(listener) }
    }
}

// Emits the first value, then drops values arriving during the following window.
internal fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    // Conflate keeps the newest value while delay holds the collector, so the latest value
    // arriving during a window is still emitted when the window ends.
    return conflate().transform { value ->
        emit(value)
        delay(windowDuration)
    }
}

// Polls until no dialog destination is on top or the timeout runs out.
suspend fun awaitAllDialogClosed(navController: NavController, timeout: Long) {
    val stepDuration = 100L
    var remaining = timeout
    // Checks happen every 100 ms; timeout 250 checks at 0, 100 and 200 and gives up after about
    // 300 ms, while zero or negative returns without checking.
    while (remaining > 0) {
        if (navController.currentDestination !is ScreenDestination) {
            return
        }
        delay(stepDuration)
        remaining -= stepDuration
    }
}

suspend fun awaitAllOrLastThrow(deferreds: MutableList<Deferred<Result<Any>>>): List<Any?> {
    val results = deferreds.awaitAll()
    val failures = results.filter { it.isFailure }
    // Any failed Result makes the call throw, using the exception of the last failure in list
    // order, so the returned list holds values only when every entry succeeded.
    failures.mapNotNull { it.exceptionOrNull() }.let { if (it.isNotEmpty()) throw it.last() }
    return results.map { it.getOrNull() }
}

suspend fun <T : Any> executeWithRetry(
    times: Int,
    delayMillis: Long,
    block: suspend () -> T
): T {
    // Makes times-1 guarded attempts with a log and delay after each failure, then one last
    // unguarded attempt; times 3 means up to three calls and two delays, and times 1 or less calls
    // block once.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            LogTree.log()
            delay(delayMillis)
        }
    }
    return block()
}

fun Fragment.selectChatTab() {
    var parent = parentFragment
    // Walks up the parent chain to the nearest MainFragment and does nothing if there is none.
    while (parent != null && parent !is MainFragment) {
        parent = parent.parentFragment
    }
    (parent as? MainFragment)?.selectTab(MainFragmentTab.CHAT)
}

fun Fragment.popToStart() {
    findNavController()?.run {
        // False keeps the start destination itself on the back stack; nothing happens when no
        // controller is found.
        popBackStack(graph.findStartDestination().id, false)
    }
}

fun NavController.defaultNavOptions(): NavOptions =
    navOptions { popUpTo(graph.findStartDestination().id) }

internal fun Fragment.findNavController(): NavController? {
    if (isAdded) {
        try {
            // Fragments not added return null straight away, and lookup exceptions also become
            // null.
            return ActionEvent.findNavController(this)
        } catch (error: Exception) {
            // No navigation host available; report no controller.
        }
    }
    return null
}

fun NavController.navigateSafely(
    directions: NavDirections,
    options: NavOptions?,
) {
    try {
        // Exceptions are logged and not passed on to the caller.
        navigate(directions, options)
    } catch (e: Exception) {
        LogTree.logError()
    }
}

fun NavController.navigateSafely(
    destinationId: Int,
    args: Bundle?,
    options: NavOptions?,
) {
    try {
        navigate(destinationId, args, options)
    } catch (e: Exception) {
        LogTree.logError()
    }
}

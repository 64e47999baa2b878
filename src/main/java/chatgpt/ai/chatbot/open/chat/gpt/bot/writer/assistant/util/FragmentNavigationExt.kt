package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.flow.first
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/*
 * Navigation and lifecycle helpers the screens share. A screen may already be leaving when a tap
 * or an event asks it to navigate: the navigation helpers then do nothing instead of throwing.
 */

/** The fragment's NavController, or null when the fragment is not inside a NavHostFragment. */
fun Fragment.findNavController(): NavController? = findNavControllerOrNull()

@JvmName("findNavControllerOf")
fun findNavController(fragment: Fragment): NavController? = fragment.findNavControllerOrNull()

fun Fragment.findNavControllerOrNull(): NavController? =
    try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }

fun Fragment.findNavControllerSafely(): NavController? = findNavControllerOrNull()

val Fragment.navController: NavController?
    get() = findNavControllerOrNull()

/**
 * Navigates unless the action or destination is unknown from the current destination, which
 * happens when a second tap arrives after the first one has already navigated away.
 */
fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        navigate(directions, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Navigation %s ignored", directions)
    }
}

fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    navigateSafely(directions, navOptions)

fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions? = null) =
    navigateSafely(directions, navOptions)

fun NavController.navigateTo(directions: NavDirections, navOptions: NavOptions?) = navigateSafely(directions, navOptions)

fun NavController.navigateToDirection(direction: NavDirections, navOptions: NavOptions? = null) =
    navigateSafely(direction, navOptions)

@JvmName("navigateToDirectionWith")
fun navigateToDirection(navController: NavController, direction: NavDirections, navOptions: NavOptions?) =
    navController.navigateSafely(direction, navOptions)

/** Navigates to an action or destination id; an id unknown from the current destination is ignored. */
fun NavController.navigateToId(id: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    try {
        navigate(id, args, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Navigation to %d ignored", id)
    }
}

@JvmName("navigateToIdWith")
fun navigateToId(navController: NavController, id: Int, args: Bundle?, navOptions: NavOptions?) =
    navController.navigateToId(id, args, navOptions)

/** Goes back to the start destination of the fragment's graph. */
fun Fragment.popToStart() {
    val controller = findNavControllerOrNull() ?: return
    controller.popBackStack(controller.graph.findStartDestination().id, false)
}

/** Runs [block] each time the view is started, for as long as the view exists. */
fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.launchInLifecycle(block = block)

fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOnViewLifecycle(block)

/** Runs [block] while the view is at least started. */
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOnViewLifecycle(block)

/** Runs [block] while the view is at least resumed. */
fun Fragment.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.launchInLifecycle(Lifecycle.State.RESUMED, block)

/** Runs [block] while the view is at least created (a router collecting its view model's one decision). */
fun Fragment.doOnLifecycleCreated(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.launchInLifecycle(Lifecycle.State.CREATED, block)

fun Fragment.lifecycleScope(block: suspend CoroutineScope.() -> Unit): Job = launchOnViewLifecycle(block)

/** Runs [block] each time the owner reaches [state], cancelling it when the owner falls below. */
fun LifecycleOwner.launchInLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch { repeatOnLifecycle(state, block) }

fun LifecycleOwner.launchOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchInLifecycle(state, block)

/** Suspends until the destination with [destinationId] is the current one. */
suspend fun NavController.awaitDestination(destinationId: Int) {
    currentBackStackEntryFlow.first { it.destination.id == destinationId }
}

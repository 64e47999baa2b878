package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Navigation helpers of the main screen's tab host. */
object ChatNavigationUtils {
    /** Waits, at most [timeoutMillis], until the current destination is on screen (resumed). */
    suspend fun waitForNavigation(controller: NavController, timeoutMillis: Long) {
        withTimeoutOrNull(timeoutMillis) {
            controller.currentBackStackEntry?.lifecycle?.currentStateFlow?.first { it.isAtLeast(Lifecycle.State.RESUMED) }
        }
    }

    /** Navigates to [id]; an id unknown from the current destination is ignored. */
    fun navigateSafe(controller: NavController, id: Int, args: Bundle?, navOptions: NavOptions?) =
        controller.navigateToId(id, args, navOptions)

    fun isCurrentDestination(controller: NavController, id: Int): Boolean = controller.currentDestination?.id == id

    /** The fragment's NavController, or null when it is not in a navigation host. */
    fun findNavControllerOrNull(fragment: Fragment): NavController? = fragment.findNavControllerOrNull()

    /** Navigates by [directions]; an action unknown from the current destination is ignored. */
    fun navigate(controller: NavController, directions: NavDirections, navOptions: NavOptions?) =
        controller.navigateSafely(directions, navOptions)

    /** The names the story chat (StorytellingChatFragment) calls these by. */
    fun navControllerOrNull(fragment: Fragment): NavController? = findNavControllerOrNull(fragment)

    fun navigateTo(controller: NavController, directions: NavDirections, navOptions: NavOptions?) = navigate(controller, directions, navOptions)
}

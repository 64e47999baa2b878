package navutil

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation by a literal action or destination id, as the main chat calls it. */
object NavActions {
    @JvmStatic
    fun navigateTo(id: Int, navController: NavController, args: Bundle?) {
        // An id the current destination does not know is a no-op, as navigateSafely does for directions.
        val known = navController.currentDestination?.getAction(id) != null || navController.graph.findNode(id) != null
        if (known) navController.navigate(id, args)
    }
}

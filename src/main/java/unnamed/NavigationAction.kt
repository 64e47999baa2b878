package unnamed

import androidx.navigation.NavDirections

/** A navigation action of the app's graphs: its action id and the arguments it carries. */
interface NavigationAction : NavDirections

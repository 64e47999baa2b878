package unnamed

/** A navigation action with its arguments, passed to NavController.navigate (the library's NavDirections). */
interface NavDirections : androidx.navigation.NavDirections

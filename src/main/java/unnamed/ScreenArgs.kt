package unnamed

import androidx.navigation.NavArgs

/** A screen's navigation arguments, read from its Bundle by the class's fromBundle. */
interface ScreenArgs : NavArgs

package unnamed

/** Arguments of a navigation destination, read with Navigation's navArgs() (the library's NavArgs). */
interface NavArgs : androidx.navigation.NavArgs

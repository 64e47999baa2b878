package unnamed

/** Arguments of a navigation destination, read with Navigation's navArgs() (the library's NavArgs). */
interface NavArgs2 : androidx.navigation.NavArgs

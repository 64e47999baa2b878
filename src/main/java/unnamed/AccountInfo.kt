package unnamed

/** Whether the app's user is the anonymous one or a signed-in account. */
sealed interface AccountInfo

data object AnonymousAccountInfo : AccountInfo

data object LoggedAccountInfo : AccountInfo

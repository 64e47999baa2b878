package unnamed

/** The type GeniusAppStateManager keeps its notification-state reporter under (NotificationPermissionChecker). */
interface ConnectivityMonitor

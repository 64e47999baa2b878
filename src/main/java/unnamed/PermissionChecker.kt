package unnamed

/** The app's permission checks, as the history receives them (GeniusHistoryInteractor holds it and asks nothing yet): the notification permission's NotificationPermissionChecker. */
interface PermissionChecker

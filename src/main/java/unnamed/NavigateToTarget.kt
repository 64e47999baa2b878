package unnamed

/** Opens [target]'s intro (promo) screen; [isLocked]: the feature is locked for a free user. */
data class NavigateToTarget(val target: Any, val isLocked: Boolean) : NavEvent()

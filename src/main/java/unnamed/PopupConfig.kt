package unnamed

/** Which image-limit popup to show: the limit alert, a subscriber's counter popup (the first commit's [SubscriptionCounter]), or none. */
interface PopupConfig {
    object LimitExceeded : PopupConfig

    object None : PopupConfig
}

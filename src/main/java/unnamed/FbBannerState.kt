package unnamed

/** What the web-view paywall shows or does next. */
interface FbBannerState {
    /** The downloaded banner page at this path is to be shown. */
    data class Loaded(val path: String) : FbBannerState

    /** The banner bundled with the app is to be shown, after the downloaded one failed. */
    data class LoadInBuild(val url: String) : FbBannerState

    /** No banner page is available: the screen leaves. */
    data object Empty : FbBannerState

    /** The page failed to load and no other is left to try: the native banner takes its place. */
    data object Failed : FbBannerState

    /** The user closed the banner. */
    data object Closed : FbBannerState

    /** A link (privacy, terms or one from the page) is to be opened. */
    data class OpenUrl(val url: String) : FbBannerState

    /** The purchase could not start or failed. */
    data object PurchaseError : FbBannerState

    /** The store holds the purchase as pending. */
    data object Pending : FbBannerState
}

/** The state before the banner's page is chosen. */
data object InitialBannerState : FbBannerState

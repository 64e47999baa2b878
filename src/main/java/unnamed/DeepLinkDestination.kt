package unnamed

/**
 * Where a deep link (or a share into the app) leads; the deep-link repository holds the current one
 * until a screen consumes it.
 */
interface DeepLinkDestination

/** No pending deep link. */
object NoDestination : DeepLinkDestination

/** A login link without a usable token: the sign-in screen opens. */
object UnknownDestination : DeepLinkDestination

/** Text or an image shared into the app from another one. */
data class ShareIntentDeepLink(val value: MessageIntents) : DeepLinkDestination

/** What another app shared: an image, a text, or both. */
data class MessageIntents(val imageUri: android.net.Uri?, val text: String?)

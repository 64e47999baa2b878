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

/** The world-cup assistant's chat (only while the discover config has it). */
object Wc26Assistant : DeepLinkDestination

/** The deep-search assistant. */
object DeepSearch : DeepLinkDestination

/** The logo maker. */
object Logo : DeepLinkDestination

/** The tattoo maker. */
object Tattoo : DeepLinkDestination

/** The AI-text detector. */
object AiDetector : DeepLinkDestination

/** The math solver. */
object MathSolver : DeepLinkDestination

/** The assistants list. */
object AssistantsDestination : DeepLinkDestination

/** The image trends, at one trend when [resultId] names it. */
data class ImageTrends(val resultId: String?) : DeepLinkDestination

/** A generated image's result, by its task id. */
data class ImageResult(val resultId: Long?) : DeepLinkDestination

/** The history, at one chat when [resultId] names it. */
data class History(val resultId: Long?) : DeepLinkDestination, HistoryLocked {
    override val id: String? get() = resultId?.toString()
}

/** A prompts category of the discover screen. */
data class PromptsCategory(val id: String?) : DeepLinkDestination

/** One of the user's chats, by its remote id (path link my/chats/{id}). */
data class MyChat(val id: String?) : DeepLinkDestination

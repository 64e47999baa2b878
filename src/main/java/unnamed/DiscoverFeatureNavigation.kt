package unnamed

/**
 * The discover view model's one-off navigation for a tool (NavigateToTextToImage, NavigateToVoiceChat,
 * NavigateToWebSearch), sent on its event channel.
 */
class OpenTextToImage

/** A tool's screen opens; [enabled]: it is locked for a free user (the next step's isPaid). */
data class OpenFeature(val destination: FeatureDestination, val enabled: Boolean)

interface FeatureDestination
object VoiceChatDestination : FeatureDestination
object WebSearchDestination : FeatureDestination

/** Nothing stands before the tool (the next step's None): no intro or banner screen. */
object NoVoiceChatNavigation
object NoWebSearchNavigation

/** The keyboard closes before the next screen opens. */
object DismissKeyboard

/** Whether the tool's banner (the paywall) stands before it. */
data class BannerState(val isLocked: Boolean)

package unnamed

/** What the edit screen's view model asks its screen to do (the edited image's request, or the paywall). */
abstract class GenerateEvent

/** No credits left for a free user: the limits paywall opens. */
object LimitReachedEvent : GenerateEvent()

/** No credits left for a free user in the limits test's version C: its own paywall variant opens. */
object LimitCounterReachedEvent : GenerateEvent()

typealias ShowLimitReachedEvent = LimitReachedEvent

typealias ShowLimitReachedVersionCEvent = LimitCounterReachedEvent

/** An edit was asked for without credits. */
object CreditsLimitReachedEvent : BaseAnalyticsEvent("credits_limit_reached", true)

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * What MainActivity is asked to show next. MainActivityViewModel queues these on [ActionDispatcher];
 * MainActivity collects the current one with [MainEventCollector], which handles it and resets it to
 * [NoneEvent] so that the next queued one is let through.
 */
sealed interface AssistantEvent

object NoneEvent : AssistantEvent

sealed interface NavigationEvent : AssistantEvent

object NavigateToOnboardingEvent : NavigationEvent

/** Opens the in-build onboarding named [path]. */
data class NavigateToPathEvent(val path: String) : NavigationEvent

sealed interface BannerEvent : AssistantEvent

/** The onboarding banner (BannerFragment). */
object BannerOnboardingEvent : BannerEvent

/** The onboarding banner of the in-build onboarding (the native banner). */
object BannerOtherEvent : BannerEvent

object ConsentInfoEvent : AssistantEvent

object ReviewEvent : AssistantEvent

object NavigateToMainEvent : AssistantEvent

data class SignInEvent(val fromOnboarding: Boolean) : AssistantEvent

data class BannerDeeplinkEvent(val bannerFrom: BannerFromUi) : AssistantEvent

/** Dialogs MainActivity shows over any screen. */
sealed interface DialogEvent

object SubscriptionLimitEvent : DialogEvent

object AlreadyAssignedEvent : DialogEvent

/** The outcome of a sign-in from a login deep link. */
sealed interface AutoLoginEvent

object AutoLoginSucceeded : AutoLoginEvent

object AutoLoginFailed : AutoLoginEvent

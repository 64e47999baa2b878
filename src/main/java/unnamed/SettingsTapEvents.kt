package unnamed

/** Settings taps reported to analytics. */
object RateUsTapEvent : AnalyticsEvent2("settings_subscription_plans_tap", false)

object PrivacySettingsTapEvent : AnalyticsEvent2("settings_privacy_settings_tap", false)

object TrustPilotTapEvent : AnalyticsEvent2("settings_manage_subscription_tap", false)

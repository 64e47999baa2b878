/*
 * Settings taps sent to analytics, each under the fixed event name it passes to
 * BaseAnalyticsEvent.
 */
package unnamed

/** Settings taps reported to analytics. */
object RateUsTapEvent : BaseAnalyticsEvent("settings_subscription_plans_tap", false)

object PrivacySettingsTapEvent : BaseAnalyticsEvent("settings_privacy_settings_tap", false)

object TrustPilotTapEvent : BaseAnalyticsEvent("settings_manage_subscription_tap", false)

package unnamed

/** Reports the referral screen's and the invitations' analytics events. */
class ReferralLinkProvider(private val client: AnalyticsClient) {
    fun logEvent(event: BaseAnalyticsEvent) = client.trackIfConsented(event)
}

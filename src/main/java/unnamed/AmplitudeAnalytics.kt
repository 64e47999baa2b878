/*
 * Sends analytics events to Amplitude behind a consent check. trackIfConsented decides whether an
 * event goes out, and sendEvent drops null-valued properties before calling the client. Every path
 * logs the event's properties under the Amplitude tag. The client is created on first use.
 */
package unnamed

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFullAnalyticsManager as FullAnalyticsManager
import timber.log.Timber
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

class AmplitudeAnalytics(
    application: Application,
    config: AmplitudeConfig,
    val consentSettings: ConsentManager
) : AnalyticsClient {
    /**
     * The client is only built when amplitude is first read, so constructing this class does not
     * start the SDK.
     */
    val amplitudeLazy = lazy {
        Amplitude(Configuration(config.apiKey, application))
    }
    val amplitude: Amplitude get() = amplitudeLazy.value

    fun sendEvent(event: BaseAnalyticsEvent) {
        // Properties without a value are not sent
        val properties = event.properties.filterValues { it != null }

        if (properties.isEmpty()) {
            amplitude.track(event.name)
        } else {
            amplitude.track(event.name, properties)
        }
    }

    /** Tracks the event, subject to the consent rules of trackIfConsented. */
    fun track(event: BaseAnalyticsEvent) = trackIfConsented(event)

    override fun trackIfConsented(event: BaseAnalyticsEvent) {
        val properties = event.properties
        // A null fullAnalyticsEnabled counts as off. In that case only events with requiresConsent
        // set are sent, and all others are only logged.
        if ((consentSettings as FullAnalyticsManager).fullAnalyticsEnabled == true) {
            sendEvent(event)
            Timber.tag("Amplitude").d(properties.toString())
        } else if (event.requiresConsent) {
            sendEvent(event)
            Timber.tag("Amplitude").d(properties.toString())
        } else {
            Timber.tag("Amplitude").d(properties.toString())
        }
    }
}

/*
 * Sets the Qonversion FirebaseAppInstanceId user property, but only after the host's instance-ID
 * source has emitted a non-null value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.FirebaseAnalyticsHost
import unnamed.FlowBackedSource

/**
 * If the source's flow ends without a non-null value, first() throws NoSuchElementException and no
 * property is set.
 */
suspend fun geniusFirebaseAnalytic11(analytics: FirebaseAnalyticsHost, firebaseAppInstanceId: String) {
    // Wait until the source emits a value before setting the property
    (analytics.instanceIdSource as FlowBackedSource).flow.filterNotNull().first()
    // The emitted value is discarded, and the property takes the firebaseAppInstanceId argument
    // instead.
    Qonversion.shared.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, firebaseAppInstanceId)
}

/*
 * Sends the device's Firebase Messaging token as the mobile_push_token user property.
 * launchPushTokenTracking runs trackPushToken once on the IO dispatcher, in a scope built from the
 * holder's context.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.AnalyticsSink as AnalyticsTracker4
import unnamed.AnalyticsProperty as UserPropertyEvent
import unnamed.CoroutineContextHolder

suspend fun trackPushToken(tracker: RetenoUserPropertiesTracker) {
    // Any failure while fetching the token becomes null, so nothing is sent and nothing is
    // retried.
    val token = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
    // Both a null token and an empty token are skipped.
    if (!token.isNullOrEmpty()){
        (tracker.preferenceSource as AnalyticsTracker4).track(UserPropertyEvent("mobile_push_token",token))
    }

}

/** The tracker's second job: the device's push token, once. */
fun launchPushTokenTracking(tracker: RetenoUserPropertiesTracker, scope: CoroutineContextHolder) {
    // Fire-and-forget: the Job is not kept, and nothing runs again if the token changes later.
    CoroutineScope(scope.coroutineContext).launch(Dispatchers.IO) { trackPushToken(tracker) }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import unnamed.AnalyticsTracker4
import unnamed.UserPropertyEvent

suspend fun geniusRetenoUserPropertiesTracker2(tracker: RetenoUserPropertiesTracker) {
    // Any failure fetching the token yields null, so nothing is tracked instead of throwing.
    val token = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
    if (!token.isNullOrEmpty()){
        (tracker.preferenceSource as AnalyticsTracker4).track(UserPropertyEvent("mobile_push_token",token))
    }

}

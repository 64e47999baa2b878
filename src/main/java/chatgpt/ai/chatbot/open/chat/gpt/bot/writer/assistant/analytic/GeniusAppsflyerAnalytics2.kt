/*
 * Starts AppsFlyer once, late in the session. It waits 30 seconds and then suspends until the
 * state manager's activity flow emits a non-null activity. If the initialized flag is still unset,
 * it logs, sets the flag and starts the SDK with that activity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic

import android.app.Activity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.LogTree
import unnamed.StartupLog

suspend fun geniusAppsflyerAnalytics2(analytics: AppsFlyerAnalytics) {
    // Wait before starting the SDK, then start it with the first available activity
    delay(30_000L)

    // The cast throws ClassCastException if appConfig is not a GeniusAppStateManager.
    val activity: Activity = (analytics.appConfig as GeniusAppStateManager)
        .currentActivityFlow
        .filterNotNull()
        .first()

    // This check runs only after both waits, so it sees a start made while this call was
    // suspended.
    if (analytics.initialized) return

    LogTree.tag("Appsflyer")
    StartupLog.write()
    analytics.initialized = true
    AppsFlyerLib.getInstance().start(activity)
}

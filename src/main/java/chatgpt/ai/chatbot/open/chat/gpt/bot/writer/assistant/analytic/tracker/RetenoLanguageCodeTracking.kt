/*
 * Keeps the language_code user property in step with a flow of stored languages.
 * launchLanguageCodeTracking drops nulls and repeated values and hands each remaining value to
 * trackLanguageCode, which records it on the tracker's preference source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsSink as AnalyticsTracker4
import unnamed.AnalyticsProperty as FlowUtils
import unnamed.CoroutineContextHolder

/**
 * The cast throws ClassCastException if preferenceSource is not an AnalyticsSink.
 */
suspend fun trackLanguageCode(tracker: RetenoUserPropertiesTracker, languageCode: String) {
    (tracker.preferenceSource as AnalyticsTracker4).track(FlowUtils("language_code", languageCode))
}

/** The tracker's first job: each stored language, once per change. */
fun launchLanguageCodeTracking(tracker: RetenoUserPropertiesTracker, languageFlow: Flow<String?>, scope: CoroutineContextHolder) {
    // distinctUntilChanged drops only consecutive repeats, so null, "en", "en", "de", "en" sends
    // "en", "de", "en". The returned Job is not kept here.
    languageFlow.filterNotNull().distinctUntilChanged().onEach { trackLanguageCode(tracker, it) }
        .flowOn(Dispatchers.IO).launchIn(CoroutineScope(scope.coroutineContext))
}

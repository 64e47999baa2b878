package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import unnamed.AnalyticsTracker4
import unnamed.FlowUtils

/**
 * Records languageCode under the "language_code" key via the preference source.
 */
suspend fun geniusRetenoUserPropertiesTracker1(tracker: RetenoUserPropertiesTracker, languageCode: String) {
    (tracker.preferenceSource as AnalyticsTracker4).track(FlowUtils("language_code", languageCode))
}

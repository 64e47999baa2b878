package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager;

import unnamed.AnalyticsProperty;
import unnamed.AnalyticsSink;
import unnamed.CoroutineContextHolder;
import unnamed.DataSourceProvider;
import unnamed.UserPropertiesTracker;

public final class RetenoUserPropertiesTracker implements UserPropertiesTracker {
    public final AnalyticsSink preferenceSource;

    /**
     * The constructor starts two jobs in the given scope: one collects the language flow, the
     * other is a single launch.
     */
    public RetenoUserPropertiesTracker(CoroutineContextHolder coroutineContextHolder, DataSourceProvider dataSourceProvider, AnalyticsSink analyticsSink2) {
        this.preferenceSource = analyticsSink2;
        // dataSourceProvider must be a GeniusLanguageManager or this cast throws
        // ClassCastException. The flow runs on the IO dispatcher.
        RetenoLanguageCodeTrackingKt.launchLanguageCodeTracking(this, ((GeniusLanguageManager) dataSourceProvider).getLanguageFlow(), coroutineContextHolder);
        RetenoPushTokenTrackingKt.launchPushTokenTracking(this, coroutineContextHolder);
    }

    /** A new push token (the messaging service's onNewToken) goes to the user properties as the start's one does. */
    public final void setProperties(String token) {
        preferenceSource.track(new AnalyticsProperty("mobile_push_token", token));
    }
}

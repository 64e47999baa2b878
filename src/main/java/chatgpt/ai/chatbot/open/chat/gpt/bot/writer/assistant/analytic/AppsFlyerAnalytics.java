/*
 * Initialises the AppsFlyer SDK as an analytics sink, all inside the constructor. It labels the
 * thread, configures the shared SDK singleton with a listener bound to this instance and turns on
 * TCF data collection. It then launches a coroutine in the given scope on a fixed dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import unnamed.AnalyticsConfig;
import unnamed.AnalyticsConstants;
import unnamed.AnalyticsSink;
import unnamed.AppsFlyerInitListener;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineContextHolder;
import unnamed.DispatcherHolder;
import unnamed.ValueHolder4;

public final class AppsFlyerAnalytics implements AnalyticsSink {
    public final Context context;
    public final CoroutineContextHolder scope;
    public final AnalyticsConfig appConfig;
    public boolean initialized;

    public AppsFlyerAnalytics(Context context, CoroutineContextHolder coroutineContextHolder, AnalyticsConfig analyticsConfig) {
        this.context = context;
        this.scope = coroutineContextHolder;
        this.appConfig = analyticsConfig;
        AnalyticsConstants.instance.setThreadLabel("Appsflyer");
        ValueHolder4.broadcastHeld();
        // Only IllegalStateException is caught and reported with a label, so a failed init does
        // not stop construction and the coroutine below still starts.
        try {
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            instance.setDebugLog(false);
            instance.init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerInitListener(this), context);
            AppsFlyerLib.getInstance().enableTCFDataCollection(true);
        } catch (IllegalStateException e) {
            ValueHolder4.broadcastKeyed("AppsFlyerLib init", e);
        }
        ChatFragmentUtils.launch(coroutineContextHolder, DispatcherHolder.dispatcher, null, new GeniusAppsflyerAnalytics$2(this, null), 2);
    }
}

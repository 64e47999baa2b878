package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager;

import unnamed.ActionFlow;
import unnamed.AnalyticsSink2;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineStart2;
import unnamed.DataSourceProvider;
import unnamed.FlowBuilder;
import unnamed.FlowSwitch;
import unnamed.FlowUtils2;
import unnamed.UserPropertiesTracker;

public final class RetenoUserPropertiesTracker implements UserPropertiesTracker {
    public final AnalyticsSink2 preferenceSource;

    /**
     * The constructor starts two jobs in the given scope: one collects the language flow, the
     * other is a single launch.
     */
    public RetenoUserPropertiesTracker(CoroutineContextHolder coroutineContextHolder, DataSourceProvider dataSourceProvider, AnalyticsSink2 analyticsSink2) {
        this.preferenceSource = analyticsSink2;
        // dataSourceProvider must be a GeniusLanguageManager or this cast throws
        // ClassCastException. The flow runs on CoroutineStart2.dispatcher.
        kotlinx.coroutines.flow.d.m(FlowUtils2.flowOn(new ActionFlow(FlowBuilder.distinct(new FlowSwitch(((GeniusLanguageManager) dataSourceProvider).languageFlow, 20)), new GeniusRetenoUserPropertiesTracker$1(this, null), 2), CoroutineStart2.dispatcher), coroutineContextHolder);
        ChatFragmentUtils.launch(coroutineContextHolder, CoroutineStart2.dispatcher, null, new GeniusRetenoUserPropertiesTracker$2(this, null), 2);
    }
}

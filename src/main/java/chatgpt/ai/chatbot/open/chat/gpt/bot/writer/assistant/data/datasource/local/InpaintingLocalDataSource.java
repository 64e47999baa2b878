/*
 * Turns off three tooltips through the stored dataStore, running each change as a suspending
 * block. Each public method builds its own generated block around this instance, so the block can
 * reach dataStore. It then passes that block and the caller's continuation to
 * withContextSuspending, which returns either the block's result or a suspension marker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local;

import unnamed.AnalyticsEventSource;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.ResumableCallback;

public final class InpaintingLocalDataSource {
    public final AnalyticsEventSource dataStore;

    public InpaintingLocalDataSource(AnalyticsEventSource analyticsEventSource) {
        // Calling getClass() here works as a null check: a null argument throws
        // NullPointerException before the field is assigned.
        analyticsEventSource.getClass();
        this.dataStore = analyticsEventSource;
    }

    public final Object disableButtonTooltip(ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new InpaintingLocalDataSource$disableButtonTooltip$2(this, null), resumableCallback);
    }

    public final Object disableEditTooltip(ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new InpaintingLocalDataSource$disableEditTooltip$2(this, null), resumableCallback);
    }

    public final Object disableImageTooltip(ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new InpaintingLocalDataSource$disableImageTooltip$2(this, null), resumableCallback);
    }
}

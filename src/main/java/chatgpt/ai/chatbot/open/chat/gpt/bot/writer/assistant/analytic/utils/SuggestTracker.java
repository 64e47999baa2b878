/*
 * Marks a suggestion as tracked by switching to a fixed dispatcher and running a block that is
 * given this tracker and the suggestion text.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.PreferenceKey;
import unnamed.ResumableCallback;
import unnamed.TaskDataSource;

public final class SuggestTracker {
    /**
     * Static, so all instances share one key.
     */
    public static final PreferenceKey trackedSuggestsKey = new PreferenceKey("KEY_TRACKED_SUGGESTS");
    public final TaskDataSource dataStore;

    public SuggestTracker(TaskDataSource taskDataSource) {
        this.dataStore = taskDataSource;
    }

    public final Object markSuggestTracked(String str, ResumableCallback resumableCallback) {
        Object withContextSuspending = ChatFragmentUtils.withContextSuspending(CoroutineStart2.dispatcher, new SuggestTrackerBreak$suggestTracked$2(this, str, null), resumableCallback);
        // Suspend-function convention: the suspended marker goes up so the caller waits, while any
        // other result means the block has finished, and Unit replaces its value.
        return withContextSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? withContextSuspending : Unit.INSTANCE;
    }
}

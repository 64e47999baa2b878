/*
 * Maps a list index to the session id, as a string, of the ChatSession at that position in the
 * history adapter's current differ list. Non-session items give null.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SessionIdAtIndexLambda implements Function1 {
    public final int kind;
    public final ChatHistoryAdapter historyState;

    public SessionIdAtIndexLambda(ChatHistoryAdapter reorderableState, int kind) {
        this.kind = kind;
        this.historyState = reorderableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kindVal = this.kind;
        ChatHistoryAdapter historyAdapter = this.historyState;
        // The argument must be an Integer; any other type fails the cast.
        int index = ((Integer) obj).intValue();
        Object obj2 = null;

        // Case 0 and every other kind run the same lookup, so kind does not change the result.
        switch (kindVal) {
            case 0:
                DelegatedProperty[] properties = HistoryFragment.delegatedProperties;
                List l = historyAdapter.differ.currentList;
                // Only a ChatSession result is kept; any other item leaves obj2 null.
                Object item = CollectionsKt.O(index, l);
                if (item instanceof ChatSession) {
                    obj2 = item;
                }
                ChatSession historyItem = (ChatSession) obj2;

                // A session id of 42 is returned as "42"; no session gives null rather than a
                // string.
                return historyItem != null ? String.valueOf(historyItem.getSessionId()) : null;
            default:
                DelegatedProperty[] properties2 = HistoryFragment.delegatedProperties;
                List l2 = historyAdapter.differ.currentList;
                Object item2 = CollectionsKt.O(index, l2);
                if (item2 instanceof ChatSession) {
                    obj2 = item2;
                }
                ChatSession historyItem2 = (ChatSession) obj2;

                return historyItem2 != null ? String.valueOf(historyItem2.getSessionId()) : null;
        }
    }
}

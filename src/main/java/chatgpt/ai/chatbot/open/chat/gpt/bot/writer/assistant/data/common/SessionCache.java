/*
 * Keeps chat state that several threads can share: chatsById maps chat ids to entries, pendingIds
 * is a concurrent set of ids, and factory supplies the current time in milliseconds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class SessionCache {
    public final Function0<Long> factory;
    public final ConcurrentHashMap chatsById;
    public final ConcurrentHashMap.KeySetView pendingIds;

    public SessionCache() {
        // The clock that stamps each cached chat entry.
        this.factory = (Function0<Long>) System::currentTimeMillis;
        this.chatsById = new ConcurrentHashMap();
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        keySetView.getClass();
        this.pendingIds = keySetView;
    }

    /**
     * The id is boxed to a Long key, so a lookup under any id with no stored entry returns null.
     */
    public final Object findChat(long j) {
        return this.chatsById.get(Long.valueOf(j));
    }
}

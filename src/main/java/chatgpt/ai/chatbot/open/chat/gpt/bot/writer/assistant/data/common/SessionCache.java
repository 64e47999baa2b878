package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import unnamed.SyncStatus;

public final class SessionCache {
    public final Function0 factory;
    public final ConcurrentHashMap chatsById;
    public final ConcurrentHashMap.KeySetView pendingIds;

    public SessionCache() {
        V4StreamDelegate$1 anonymousClass1 = V4StreamDelegate$1.CLOCK;
        this.factory = anonymousClass1;
        this.chatsById = new ConcurrentHashMap();
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        keySetView.getClass();
        this.pendingIds = keySetView;
    }

    /**
     * Returns null when no chat is cached for the id. Keys are boxed as Long, so an entry stored
     * under an Integer key would never match.
     */
    public final SyncStatus findChat(long j) {
        return (SyncStatus) this.chatsById.get(Long.valueOf(j));
    }
}

/*
 * Creates objects bound to a GeniusDatabase_Impl through a single Function0 type: the index fixed
 * at construction selects which class invoke instantiates, and each class receives the same
 * database instance. Callers keep one factory per index and call invoke when they need the object.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase_Impl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigUpdater;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptInserter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptInserter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsUpdater;

import kotlin.jvm.functions.Function0;

public final class GeniusDaoFactory implements Function0 {
    /**
     * Selects the class built by invoke; 0 through 15 each map to one class and any other value
     * falls through to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged to whichever constructor the index selects.
     */
    public final GeniusDatabase_Impl database;

    public GeniusDaoFactory(GeniusDatabase_Impl geniusDatabase_Impl, int i) {
        this.index = i;
        this.database = geniusDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call constructs a new instance, so repeated invocations return distinct objects
        // rather than one shared per index.
        int i = this.index;
        GeniusDatabase_Impl geniusDatabase_Impl = this.database;
        switch (i) {
            case 0:
                return new ChatMessageDao(geniusDatabase_Impl);
            case 1:
                return new RoomDatabaseHolder(geniusDatabase_Impl);
            case 2:
                return new CustomAssistEnumConverter(geniusDatabase_Impl);
            case 3:
                return new DiscoverConfigDao(geniusDatabase_Impl);
            case 4:
                return new PhotoCasesConfigUpdater(geniusDatabase_Impl);
            case 5:
                return new RoomCacheHolder(geniusDatabase_Impl);
            case 6:
                return new FavoriteDatabase(geniusDatabase_Impl);
            case 7:
                return new SystemInstructionsUpdater(geniusDatabase_Impl);
            case 8:
                return new ChatLinkDao(geniusDatabase_Impl);
            case 9:
                return new RemoteImagePromptInserter(geniusDatabase_Impl);
            case 10:
                return new RecordDao(geniusDatabase_Impl);
            case 11:
                return new AttachmentDao(geniusDatabase_Impl);
            case 12:
                return new ContentCollectionDao(geniusDatabase_Impl);
            case 13:
                return new FunctionScopeStateDao(geniusDatabase_Impl);
            case 14:
                return new MemoryEntryDao(geniusDatabase_Impl);
            case 15:
                return new ChatsDaoImpl(geniusDatabase_Impl);
            // Index 16, and any negative or larger index, yields a RemotePromptInserter, so an
            // out-of-range index produces this class instead of failing.
            default:
                return new RemotePromptInserter(geniusDatabase_Impl);
        }
    }
}

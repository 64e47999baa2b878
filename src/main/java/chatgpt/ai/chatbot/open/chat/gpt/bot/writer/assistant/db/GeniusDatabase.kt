/*
 * Declares the Room database's twenty DAO accessors as abstract methods; GeniusDatabase_Impl
 * implements each by building the DAO on first call and returning that same instance afterwards.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db

import androidx.room.RoomDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantsConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatLinkDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMetaDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.CustomAssistantDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FavoriteDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FileAttachmentDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FollowUpQuestionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FunctionScopeStateDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingPromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao

/**
 * Extends RoomDatabase, so transactions, the invalidation tracker and clearAllTables come from
 * Room, while the concrete subclass supplies the DAO objects.
 */
abstract class GeniusDatabase : RoomDatabase() {
    /**
     * Each accessor below returns a cached instance, so calling it repeatedly is cheap and yields
     * the same object for the life of this database instance.
     */
    public abstract fun chatsDao(): ChatsDao

    /**
     * This same instance is passed into the storytelling message DAO when that DAO is first built.
     */
    public abstract fun chatMessageDao(): ChatMessageDao

    public abstract fun storytellingPromptDao(): StorytellingPromptDao

    /**
     * Its implementation is built on top of ChatMessageDao, and no StorytellingMessage table
     * appears in the implementation's cleared or tracked table lists.
     */
    public abstract fun storytellingMessageDao(): StorytellingMessageDao

    public abstract fun assistantsConfigDao(): AssistantsConfigDao

    public abstract fun chatLinkDao(): ChatLinkDao

    public abstract fun discoverConfigDao(): DiscoverConfigDao

    public abstract fun customAssistantDao(): CustomAssistantDao

    public abstract fun photoCasesConfigDao(): PhotoCasesConfigDao

    public abstract fun functionScopeStateDao(): FunctionScopeStateDao

    public abstract fun remoteImagePromptDao(): RemoteImagePromptDao

    public abstract fun systemInstructionsDao(): SystemInstructionsDao

    public abstract fun contentCollectionDao(): ContentCollectionDao

    public abstract fun remotePromptDao(): RemotePromptDao

    public abstract fun followUpQuestionDao(): FollowUpQuestionDao

    public abstract fun fileAttachmentDao(): FileAttachmentDao

    public abstract fun favoriteDao(): FavoriteDao

    public abstract fun chatMetaDao(): ChatMetaDao

    public abstract fun taskDao(): TaskDao

    /**
     * The implementation clears and tracks this DAO's table under the name memory_entries, unlike
     * the ...Db names used for the other tables.
     */
    public abstract fun memoryEntryDao(): MemoryEntryDao
}

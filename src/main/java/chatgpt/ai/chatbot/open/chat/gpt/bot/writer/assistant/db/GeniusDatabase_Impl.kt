/*
 * Implements GeniusDatabase by creating each DAO on its first request and caching it for the life
 * of the database instance, and supplies Room with what it asks for when the database is built and
 * opened. Every DAO accessor follows one pattern: an unlocked read of a @Volatile field, then, if
 * that is null, a block synchronized on this instance that rechecks the field before constructing
 * the DAO with this database. GeniusDatabaseCallback, returned as the open delegate, calls back
 * into onConnectionOpened so that the invalidation tracker starts on the new connection. The same
 * 19 table names appear in clearAllTables and in the invalidation tracker, and both lists have to
 * change together when a table is added or removed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantsConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantsConfigDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatLinkDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatLinkDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMetaDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMetaDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.CustomAssistantDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.CustomAssistantDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FavoriteDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FavoriteDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FileAttachmentDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FileAttachmentDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FollowUpQuestionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FollowUpQuestionDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FunctionScopeStateDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FunctionScopeStateDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingPromptDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingPromptDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingMessageDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao_Impl
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import unnamed.GeniusDatabaseCallback

/**
 * Holds one nullable cached reference per DAO. Fields and accessors are interleaved in no
 * particular order, and each accessor reads and writes only the field of the same name, except
 * storytellingMessageDao(), which also calls chatMessageDao().
 */
@Suppress("ktlint")
class GeniusDatabase_Impl() : GeniusDatabase() {
        @Volatile
        private var systemInstructionsDao: SystemInstructionsDao? = null

        @Volatile
        private var remotePromptDao: RemotePromptDao? = null

        override fun remotePromptDao(): RemotePromptDao {
            // Fast path: after the first call, this returns the cached DAO without locking.
            remotePromptDao?.let { return it }
            // Two threads can both see null above. The second one to enter this block finds the
            // field already set by the first and returns it, so only one RemotePromptDao_Impl is
            // built per database instance.
            return synchronized(this) {
                remotePromptDao ?: RemotePromptDao_Impl(this).also { remotePromptDao = it }
            }
        }

        @Volatile
        private var remoteImagePromptDao: RemoteImagePromptDao? = null

        @Volatile
        private var chatsDao: ChatsDao? = null

        /**
         * Read by chatMessageDao(), and through that accessor when StorytellingMessageDao is
         * built, so both paths end up with the one cached instance.
         */
        @Volatile
        private var chatMessageDao: ChatMessageDao? = null

        /**
         * Same lock-guarded lazy construction as remotePromptDao(). Its backing field is declared
         * further down, which Kotlin allows for class properties.
         */
        override fun storytellingPromptDao(): StorytellingPromptDao {
            storytellingPromptDao?.let { return it }
            return synchronized(this) {
                storytellingPromptDao ?: StorytellingPromptDao_Impl(this).also { storytellingPromptDao = it }
            }
        }

        /**
         * The taskDao field read here starts out null at construction, and nothing but this
         * accessor assigns it.
         */
        override fun taskDao(): TaskDao {
            taskDao?.let { return it }
            return synchronized(this) {
                taskDao ?: TaskDao_Impl(this).also { taskDao = it }
            }
        }

        @Volatile
        private var fileAttachmentDao: FileAttachmentDao? = null

        override fun remoteImagePromptDao(): RemoteImagePromptDao {
            remoteImagePromptDao?.let { return it }
            return synchronized(this) {
                remoteImagePromptDao ?: RemoteImagePromptDao_Impl(this).also { remoteImagePromptDao = it }
            }
        }

        @Volatile
        private var chatLinkDao: ChatLinkDao? = null

        override fun contentCollectionDao(): ContentCollectionDao {
            contentCollectionDao?.let { return it }
            return synchronized(this) {
                contentCollectionDao ?: ContentCollectionDao_Impl(this).also { contentCollectionDao = it }
            }
        }

        @Volatile
        private var taskDao: TaskDao? = null

        override fun photoCasesConfigDao(): PhotoCasesConfigDao {
            photoCasesConfigDao?.let { return it }
            return synchronized(this) {
                photoCasesConfigDao ?: PhotoCasesConfigDao_Impl(this).also { photoCasesConfigDao = it }
            }
        }

        override fun fileAttachmentDao(): FileAttachmentDao {
            fileAttachmentDao?.let { return it }
            return synchronized(this) {
                fileAttachmentDao ?: FileAttachmentDao_Impl(this).also { fileAttachmentDao = it }
            }
        }

        override fun followUpQuestionDao(): FollowUpQuestionDao {
            followUpQuestionDao?.let { return it }
            return synchronized(this) {
                followUpQuestionDao ?: FollowUpQuestionDao_Impl(this).also { followUpQuestionDao = it }
            }
        }

        /**
         * ChatsDao_Impl, like every DAO constructor here except StorytellingMessageDao_Impl,
         * receives only this database.
         */
        override fun chatsDao(): ChatsDao {
            chatsDao?.let { return it }
            return synchronized(this) {
                chatsDao ?: ChatsDao_Impl(this).also { chatsDao = it }
            }
        }

        @Volatile
        private var customAssistantDao: CustomAssistantDao? = null

        @Volatile
        private var assistantsConfigDao: AssistantsConfigDao? = null

        override fun chatLinkDao(): ChatLinkDao {
            chatLinkDao?.let { return it }
            return synchronized(this) {
                chatLinkDao ?: ChatLinkDao_Impl(this).also { chatLinkDao = it }
            }
        }

        @Volatile
        private var photoCasesConfigDao: PhotoCasesConfigDao? = null

        override fun customAssistantDao(): CustomAssistantDao {
            customAssistantDao?.let { return it }
            return synchronized(this) {
                customAssistantDao ?: CustomAssistantDao_Impl(this).also { customAssistantDao = it }
            }
        }

        @Volatile
        private var contentCollectionDao: ContentCollectionDao? = null

        override fun assistantsConfigDao(): AssistantsConfigDao {
            assistantsConfigDao?.let { return it }
            return synchronized(this) {
                assistantsConfigDao ?: AssistantsConfigDao_Impl(this).also { assistantsConfigDao = it }
            }
        }

        /**
         * Also invoked from storytellingMessageDao() while that method already holds the lock on
         * this. The nested synchronized(this) re-enters the same monitor instead of blocking, so
         * the nesting cannot deadlock.
         */
        override fun chatMessageDao(): ChatMessageDao {
            chatMessageDao?.let { return it }
            return synchronized(this) {
                chatMessageDao ?: ChatMessageDao_Impl(this).also { chatMessageDao = it }
            }
        }

        override fun systemInstructionsDao(): SystemInstructionsDao {
            systemInstructionsDao?.let { return it }
            return synchronized(this) {
                systemInstructionsDao ?: SystemInstructionsDao_Impl(this).also { systemInstructionsDao = it }
            }
        }

        @Volatile
        private var storytellingPromptDao: StorytellingPromptDao? = null

        @Volatile
        private var storytellingMessageDao: StorytellingMessageDao? = null

        override fun storytellingMessageDao(): StorytellingMessageDao {
            storytellingMessageDao?.let { return it }
            return synchronized(this) {
                // Building the storytelling DAO first obtains ChatMessageDao through its accessor,
                // creating it if needed. Both DAOs therefore share the single cached
                // ChatMessageDao rather than each having a separate instance.
                storytellingMessageDao ?: StorytellingMessageDao_Impl(this, chatMessageDao()).also { storytellingMessageDao = it }
            }
        }

        override fun chatMetaDao(): ChatMetaDao {
            chatMetaDao?.let { return it }
            return synchronized(this) {
                chatMetaDao ?: ChatMetaDao_Impl(this).also { chatMetaDao = it }
            }
        }

        @Volatile
        private var followUpQuestionDao: FollowUpQuestionDao? = null

        @Volatile
        private var favoriteDao: FavoriteDao? = null

        override fun favoriteDao(): FavoriteDao {
            favoriteDao?.let { return it }
            return synchronized(this) {
                favoriteDao ?: FavoriteDao_Impl(this).also { favoriteDao = it }
            }
        }

        @Volatile
        private var functionScopeStateDao: FunctionScopeStateDao? = null

        override fun functionScopeStateDao(): FunctionScopeStateDao {
            functionScopeStateDao?.let { return it }
            return synchronized(this) {
                functionScopeStateDao ?: FunctionScopeStateDao_Impl(this).also { functionScopeStateDao = it }
            }
        }

        @Volatile
        private var chatMetaDao: ChatMetaDao? = null

        @Volatile
        private var discoverConfigDao: DiscoverConfigDao? = null

        @Volatile
        private var memoryEntryDao: MemoryEntryDao? = null

        /**
         * Its table is memory_entries, the only name in the table lists that does not end in Db.
         */
        override fun memoryEntryDao(): MemoryEntryDao {
            memoryEntryDao?.let { return it }
            return synchronized(this) {
                memoryEntryDao ?: MemoryEntryDao_Impl(this).also { memoryEntryDao = it }
            }
        }

        override fun discoverConfigDao(): DiscoverConfigDao {
            discoverConfigDao?.let { return it }
            return synchronized(this) {
                discoverConfigDao ?: DiscoverConfigDao_Impl(this).also { discoverConfigDao = it }
            }
        }

        /**
         * Passing this lets the callback reach onConnectionOpened once a connection is open.
         */
        protected override fun createOpenDelegate(): RoomOpenDelegate {
            // Room compares the two hashes GeniusDatabaseCallback carries with the ones stored in
            // the database file when it opens. If the schema changed and no migration covers it,
            // the open fails instead of reading a mismatched layout.
            return GeniusDatabaseCallback(this)
        }

        /**
         * Empties every table, with foreign key checks deferred to the end of the clearing.
         */
        public override fun clearAllTables() {
            // A table left out of this list keeps its rows after clearAllTables, so the list needs
            // to match the tracker's list below whenever tables change.
            super.performClear(true, "ChatMessageDb", "RemotePromptDb", "PhotoCasesConfigDb", "ChatDb", "ChatMetaDb",
                "TaskDb", "CustomAssistantDb", "DiscoverConfigDb", "AssistantsConfigDb", "StorytellingPromptDb",
                "FavoriteDb", "SystemInstructionsDb", "ChatLinkDb", "FileAttachmentDb", "RemoteImagePromptDb",
                "FollowUpQuestionDb", "ContentCollectionDb", "FunctionScopeStateDb", "memory_entries")
        }

        /**
         * Called by GeniusDatabaseCallback.onOpen: starts the invalidation tracker on the opened
         * connection.
         */
        fun onConnectionOpened(connection: SQLiteConnection) {
            // Until this runs on the opened connection, the tracker has no connection to watch,
            // and writes to the listed tables would not reach observers.
            internalInitInvalidationTracker(connection)
        }

        /**
         * Room builds the tracker once from this method. It is how observable queries learn that a
         * table they read has been written.
         */
        protected override fun createInvalidationTracker(): InvalidationTracker {
            // No shadow tables or views are declared, so both maps are empty and observers are
            // keyed only by the 19 table names passed below.
            val _shadowTablesMap: HashMap<String, String> = HashMap(0)
            val _viewTables: HashMap<String, Set<String>> = HashMap(0)
            // An observer registered for any of these names is notified when a write touches that
            // table. A table missing from this list would never trigger a notification.
            return InvalidationTracker(
                this,
                _shadowTablesMap,
                _viewTables,
                "ChatMessageDb",
                "RemotePromptDb",
                "PhotoCasesConfigDb",
                "ChatDb",
                "ChatMetaDb",
                "TaskDb",
                "CustomAssistantDb",
                "DiscoverConfigDb",
                "AssistantsConfigDb",
                "StorytellingPromptDb",
                "FavoriteDb",
                "SystemInstructionsDb",
                "ChatLinkDb",
                "FileAttachmentDb",
                "RemoteImagePromptDb",
                "FollowUpQuestionDb",
                "ContentCollectionDb",
                "FunctionScopeStateDb",
                "memory_entries",
            )
        }

        /**
         * Room checks this map when the database is built. Each DAO listed would require the
         * converter classes in its list, and every list here is empty, so no type converter has to
         * be supplied to the builder.
         */
        public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
            val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
            // One shared immutable empty list serves every entry, since no DAO requires any
            // converter.
            val _noConverters: List<Class<*>> = Collections.emptyList()
            _typeConvertersMap.put(ChatMessageDao::class.java, _noConverters)
            _typeConvertersMap.put(ChatsDao::class.java, _noConverters)
            _typeConvertersMap.put(RemotePromptDao::class.java, _noConverters)
            _typeConvertersMap.put(PhotoCasesConfigDao::class.java, _noConverters)
            _typeConvertersMap.put(ChatMetaDao::class.java, _noConverters)
            _typeConvertersMap.put(StorytellingPromptDao::class.java, _noConverters)
            _typeConvertersMap.put(TaskDao::class.java, _noConverters)
            _typeConvertersMap.put(CustomAssistantDao::class.java, _noConverters)
            _typeConvertersMap.put(DiscoverConfigDao::class.java, _noConverters)
            _typeConvertersMap.put(AssistantsConfigDao::class.java, _noConverters)
            _typeConvertersMap.put(FavoriteDao::class.java, _noConverters)
            _typeConvertersMap.put(SystemInstructionsDao::class.java, _noConverters)
            _typeConvertersMap.put(ChatLinkDao::class.java, _noConverters)
            _typeConvertersMap.put(FileAttachmentDao::class.java, _noConverters)
            _typeConvertersMap.put(RemoteImagePromptDao::class.java, _noConverters)
            _typeConvertersMap.put(FollowUpQuestionDao::class.java, _noConverters)
            _typeConvertersMap.put(ContentCollectionDao::class.java, _noConverters)
            _typeConvertersMap.put(FunctionScopeStateDao::class.java, _noConverters)
            _typeConvertersMap.put(MemoryEntryDao::class.java, _noConverters)
            return _typeConvertersMap
        }

        /**
         * No auto-migration spec classes are required, so Room expects none to be passed to the
         * builder.
         */
        public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
            val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
            return _autoMigrationSpecsSet
        }

        /**
         * Returns a fresh empty list on every call and ignores autoMigrationSpecs, so schema
         * version changes rely only on migrations handed to the builder.
         */
        public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
            val _autoMigrations: MutableList<Migration> = ArrayList()
            return _autoMigrations
        }
    }

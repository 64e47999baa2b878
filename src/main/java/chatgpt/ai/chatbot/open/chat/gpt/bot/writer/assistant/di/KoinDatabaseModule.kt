/*
 * Builds the app's single Room database and shares it through Koin. One singleton opens the
 * database with its migration steps. Each DAO singleton then asks the container for that database,
 * so all DAOs share one instance, and Koin builds it on the first request rather than at startup.
 * The two local data sources at the end pull DAOs from the same container, so they depend on the
 * registrations above them being present.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import androidx.room.Room
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.SchemaMigration
import unnamed.TableMigration

/**
 * Room joins the added steps by start and end version into a path from the installed version to
 * the current one. No destructive fallback is set on the builder, so an installed version that no
 * chain of these steps reaches makes Room throw when the database is first opened.
 */
val koinDatabaseModule = module {
    // Room database with the migration chain up to schema version 65. The steps 1->2 and 5->29
    // (ColumnMigration, TableMigration kinds 4 and 10-13) are not in the tree, so the chain
    // starts at 2->5 and again at 29.
    single {
        // androidContext() works only if Koin was started with an Android context. The name sets
        // the database file in the app's database directory.
        Room.databaseBuilder(androidContext(), GeniusDatabase::class.java, "GeniusDatabase.db")
            .addMigrations(
                SchemaMigration(2, 3, 1), SchemaMigration(3, 4, 12), SchemaMigration(4, 5, 23),
                SchemaMigration(29, 30, 0), SchemaMigration(30, 31, 2), SchemaMigration(31, 32, 3),
                SchemaMigration(32, 33, 4), SchemaMigration(33, 34, 5), SchemaMigration(34, 35, 6),
                SchemaMigration(35, 36, 7), SchemaMigration(36, 37, 8), SchemaMigration(37, 38, 9),
                SchemaMigration(38, 39, 10), SchemaMigration(39, 40, 11), SchemaMigration(40, 41, 13),
                SchemaMigration(41, 42, 14), SchemaMigration(42, 43, 15), SchemaMigration(43, 44, 16),
                SchemaMigration(44, 45, 17), SchemaMigration(45, 46, 18), SchemaMigration(46, 47, 19),
                SchemaMigration(47, 48, 20), SchemaMigration(48, 49, 21), SchemaMigration(49, 50, 22),
                SchemaMigration(50, 51, 24), SchemaMigration(51, 52, 25), SchemaMigration(52, 53, 26),
                SchemaMigration(53, 54, 27), SchemaMigration(54, 55, 28), SchemaMigration(55, 56, 29),
                TableMigration(56, 57, 0), TableMigration(57, 58, 1), TableMigration(58, 59, 2),
                TableMigration(59, 60, 3), TableMigration(60, 61, 5), TableMigration(61, 62, 6),
                TableMigration(62, 63, 7), TableMigration(63, 64, 8), TableMigration(64, 65, 9)
            )
            .build()
    }
    // Each of these singletons is created on first request and cached, so get<GeniusDatabase>()
    // resolves the same database for every DAO.
    single { get<GeniusDatabase>().chatsDao() }
    single { get<GeniusDatabase>().chatMessageDao() }
    single { get<GeniusDatabase>().storytellingPromptDao() }
    single { get<GeniusDatabase>().assistantsConfigDao() }
    single { get<GeniusDatabase>().chatLinkDao() }
    single { get<GeniusDatabase>().discoverConfigDao() }
    single { get<GeniusDatabase>().customAssistantDao() }
    single { get<GeniusDatabase>().photoCasesConfigDao() }
    single { get<GeniusDatabase>().functionScopeStateDao() }
    single { get<GeniusDatabase>().remoteImagePromptDao() }
    single { get<GeniusDatabase>().systemInstructionsDao() }
    single { get<GeniusDatabase>().contentCollectionDao() }
    single { get<GeniusDatabase>().remotePromptDao() }
    single { get<GeniusDatabase>().followUpQuestionDao() }
    single { get<GeniusDatabase>().fileAttachmentDao() }
    single { get<GeniusDatabase>().favoriteDao() }
    single { get<GeniusDatabase>().chatMetaDao() }
    single { get<GeniusDatabase>().taskDao() }
    single { get<GeniusDatabase>().memoryEntryDao() }
    // The chat data sources over these DAOs (ModuleFactory kind 3); TrustedTimeProvider comes from the network module.
    single { ChatsLocalDatasource(get()) }
    // inject() passes Koin Lazy values whose types come from the constructor's parameter order, so
    // the arguments are resolved on first use, not here. Likewise, the database is given as a lazy
    // block and is only fetched when the data source reads it.
    single {
        ChatMessagesLocalDatasource(
            inject(), inject(), inject(), inject(), inject(), inject(), inject(), lazy { get<GeniusDatabase>() }, inject(),
        )
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import androidx.room.Room
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.TableMigration

val koinDatabaseModule = module {
    // Room database with the migration chain up to schema version 65
    single {
        // Room applies these steps one version at a time, and no destructive fallback is set, so a
        // gap in the chain or a missing step for a newly added schema version makes opening an
        // older installed database throw instead of upgrading it.
        Room.databaseBuilder(androidContext(), GeniusDatabase::class.java, "GeniusDatabase.db")
            .addMigrations(
                TableMigration(56, 57, 0), TableMigration(57, 58, 1), TableMigration(58, 59, 2),
                TableMigration(59, 60, 3), TableMigration(60, 61, 5), TableMigration(61, 62, 6),
                TableMigration(62, 63, 7), TableMigration(63, 64, 8), TableMigration(64, 65, 9)
            )
            .build()
    }
    // Each DAO is a Koin single taken from the one shared database instance, so the database is
    // built on the first DAO request and every DAO uses it.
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
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import androidx.room.Room
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import migrations.DatabaseMigration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val koinDatabaseModule = module {
    // Room database with the migration chain from schema version 1 up to 29
    single {
        // Room applies these steps one version at a time, and no destructive fallback is set, so a
        // gap in the chain or a missing step for a newly added schema version makes opening an
        // older installed database throw instead of upgrading it.
        Room.databaseBuilder(androidContext(), GeniusDatabase::class.java, "GeniusDatabase.db")
            .addMigrations(
                DatabaseMigration(1, 2, 10), DatabaseMigration(2, 3, 20),
                DatabaseMigration(3, 4, 21), DatabaseMigration(4, 5, 22), DatabaseMigration(5, 6, 23),
                DatabaseMigration(6, 7, 24), DatabaseMigration(7, 8, 25), DatabaseMigration(8, 9, 26),
                DatabaseMigration(9, 10, 27), DatabaseMigration(10, 11, 0), DatabaseMigration(11, 12, 1),
                DatabaseMigration(12, 13, 2), DatabaseMigration(13, 14, 3), DatabaseMigration(14, 15, 4),
                DatabaseMigration(15, 16, 5), DatabaseMigration(16, 17, 6), DatabaseMigration(17, 18, 7),
                DatabaseMigration(18, 19, 8), DatabaseMigration(19, 20, 9), DatabaseMigration(20, 21, 11),
                DatabaseMigration(21, 22, 12), DatabaseMigration(22, 23, 13), DatabaseMigration(23, 24, 14),
                DatabaseMigration(24, 25, 15), DatabaseMigration(25, 26, 16), DatabaseMigration(26, 27, 17),
                DatabaseMigration(27, 28, 18), DatabaseMigration(28, 29, 19)
            )
            .build()
    }
    // Each DAO is a Koin single taken from the one shared database instance, so the database is
    // built on the first DAO request and every DAO uses it.
    single { get<GeniusDatabase>().conversationDao() }
    single { get<GeniusDatabase>().chatDao() }
    single { get<GeniusDatabase>().draftDao() }
    single { get<GeniusDatabase>().noteDao() }
    single { get<GeniusDatabase>().promptDao() }
    single { get<GeniusDatabase>().templateDao() }
    single { get<GeniusDatabase>().toolDao() }
    single { get<GeniusDatabase>().imageDao() }
    single { get<GeniusDatabase>().messageDao() }
    single { get<GeniusDatabase>().historyDao() }
    single { get<GeniusDatabase>().folderDao() }
    single { get<GeniusDatabase>().suggestionDao() }
    single { get<GeniusDatabase>().assistantDao() }
    single { get<GeniusDatabase>().recentDao() }
    single { get<GeniusDatabase>().settingDao() }
    single { get<GeniusDatabase>().favoriteDao() }
    single { get<GeniusDatabase>().bookmarkDao() }
    single { get<GeniusDatabase>().writerDao() }
}

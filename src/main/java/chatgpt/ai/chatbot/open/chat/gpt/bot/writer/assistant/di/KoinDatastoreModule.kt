@file:Suppress("UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GptModelLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.MetaPrefsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore.CreateBackupDatastore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore.CreateDatastore
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val koinDatastoreModule = module {
    // The main store (findo_data_store) and the backup store, told apart by the backup_datastore
    // qualifier; the backup one is opened at start.
    single<DataStore<Preferences>> { CreateDatastore(androidContext())() as DataStore<Preferences> }
    single<DataStore<Preferences>>(named("backup_datastore"), createdAtStart = true) { CreateBackupDatastore(androidContext())() as DataStore<Preferences> }
    single { FirstLaunchLocalDatasource(get()) }
    // The local data sources on the main store (ModuleFactory kinds 0 and 7, DefinitionDispatcher
    // case 2 with its "image_limit" daily reset); Json and TrustedTimeProvider come from the
    // network module.
    single { ImageLimitLocalDataSource(get(), DailyResetManager(get(), get(), "image_limit")) }
    single { MemoryLocalDataSource(get()) }
    single { CreditsLocalDatasource(get()) }
    single { UserInfoLocalDatasource(get()) }
    single { GptModelLocalDataSource(get()) }
    single { MetaPrefsDataSource(get(), get()) }
}

/*
 * Assembles a PhotoCaseRepository from sixteen dependencies resolved out of the Koin scope by
 * type. Besides its photo-case cache, data source and store, it receives storage, sharing, config,
 * account preferences and the shared app services. With no state in the factory, every call yields
 * a new instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Ac.AppCoroutineScope
import B2.ApiService
import E2.ConfigStore
import E3.ShareStore
import M3.AccountPreferences
import a4.ChatRepository
import a4.ProfileStore
import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PhotoCaseRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.AppLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.StorageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import e4.AnalyticsTracker
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [PhotoCaseRepository]. */
class PhotoCaseRepositoryFactory : Function2<Scope, ParametersHolder, PhotoCaseRepository> {
    /**
     * Each typed get must find a definition for PhotoCaseCache, PhotoCaseDataSource,
     * PhotoCaseStore and the rest. Otherwise Koin throws and construction is abandoned.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PhotoCaseRepository {
        // Lookups run in the written order. Because arguments are passed by name, reordering these
        // lines changes only that lookup order, not which constructor parameter receives which
        // value.
        return PhotoCaseRepository(
            context = p1.get<Context>(),
            photoCaseCache = p1.get<PhotoCaseCache>(),
            localDataSource = p1.get<AppLocalDataSource>(),
            shareStore = p1.get<ShareStore>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
            profileStore = p1.get<ProfileStore>(),
            analyticsTracker = p1.get<AnalyticsTracker>(),
            apiService = p1.get<ApiService>(),
            chatRepository = p1.get<ChatRepository>(),
            configStore = p1.get<ConfigStore>(),
            appCoroutineScope = p1.get<AppCoroutineScope>(),
            clipboardHelper = p1.get<ClipboardHelper>(),
            photoCaseDataSource = p1.get<PhotoCaseDataSource>(),
            storageManager = p1.get<StorageManager>(),
            photoCaseStore = p1.get<PhotoCaseStore>(),
            accountPreferences = p1.get<AccountPreferences>(),
        )
    }
}

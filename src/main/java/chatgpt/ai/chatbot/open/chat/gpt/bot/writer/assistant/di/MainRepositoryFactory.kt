/*
 * Constructs MainRepository from twenty dependencies, each fetched from the Koin scope by its
 * type. They range from context and coroutine scope to chat, prompt, purchase, bot and
 * text-to-image sources, plus app and account preferences. The factory keeps no fields, so each
 * invoke returns a freshly built repository, and the scope decides what each get hands back.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import A3.ThemeStore
import Ac.AppCoroutineScope
import B2.ApiService
import B2.AppPreferences
import M3.AccountPreferences
import M3.AccountStore
import a4.BotRepository
import a4.ChatRepository
import a4.ProfileStore
import a4.PromptRepository
import a4.PurchaseRepository
import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MainRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.AppLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageApiService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import e4.AnalyticsTracker
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [MainRepository]. */
class MainRepositoryFactory : Function2<Scope, ParametersHolder, MainRepository> {
    /**
     * Each get resolves by its reified type only, with no qualifier. Each of the twenty types
     * therefore needs a definition reachable from this scope, or the call throws before the
     * repository exists.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MainRepository {
        // Arguments are matched to the constructor by name, so the listed order only sets the
        // order in which lookups run. A type that fails to resolve stops every lookup after it.
        return MainRepository(
            context = p1.get<Context>(),
            appCoroutineScope = p1.get<AppCoroutineScope>(),
            chatLocalDataSource = p1.get<ChatLocalDataSource>(),
            localDataSource = p1.get<AppLocalDataSource>(),
            themeStore = p1.get<ThemeStore>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
            profileStore = p1.get<ProfileStore>(),
            chatRepository = p1.get<ChatRepository>(),
            promptRepository = p1.get<PromptRepository>(),
            reviewManager = p1.get<ReviewManager>(),
            analyticsTracker = p1.get<AnalyticsTracker>(),
            apiService = p1.get<ApiService>(),
            purchaseRepository = p1.get<PurchaseRepository>(),
            textToImageRemoteDataSource = p1.get<TextToImageRemoteDataSource>(),
            textToImageApiService = p1.get<TextToImageApiService>(),
            appPreferences = p1.get<AppPreferences>(),
            accountPreferences = p1.get<AccountPreferences>(),
            accountStore = p1.get<AccountStore>(),
            clipboardHelper = p1.get<ClipboardHelper>(),
            botRepository = p1.get<BotRepository>(),
        )
    }
}

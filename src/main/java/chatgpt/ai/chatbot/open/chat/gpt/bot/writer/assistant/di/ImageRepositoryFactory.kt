/*
 * Builds an ImageRepository by pulling each of its thirteen constructor dependencies out of the
 * Koin scope it is handed, matching them by parameter name. The factory keeps no state of its own,
 * so every call constructs a new repository, and what each lookup returns is decided by the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Ac.AppCoroutineScope
import B2.ApiService
import H3.BillingStore
import M3.AccountStore
import a4.BannerRepository
import a4.ChatRepository
import a4.ProfileStore
import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.AppLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization.SummarizationCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import e4.AnalyticsTracker
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [ImageRepository]. */
class ImageRepositoryFactory : Function2<Scope, ParametersHolder, ImageRepository> {
    /**
     * Koin calls this with the scope to resolve from. Each get looks up a definition by type and
     * throws if none is registered, so adding a constructor parameter means registering its type
     * as well.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ImageRepository {
        // Named arguments are evaluated top to bottom, so a failed lookup stops the later ones
        // from running and no repository is created.
        return ImageRepository(
            context = p1.get<Context>(),
            appCoroutineScope = p1.get<AppCoroutineScope>(),
            chatRepository = p1.get<ChatRepository>(),
            summarizationCache = p1.get<SummarizationCache>(),
            billingStore = p1.get<BillingStore>(),
            localDataSource = p1.get<AppLocalDataSource>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
            bannerRepository = p1.get<BannerRepository>(),
            analyticsTracker = p1.get<AnalyticsTracker>(),
            apiService = p1.get<ApiService>(),
            accountStore = p1.get<AccountStore>(),
            clipboardHelper = p1.get<ClipboardHelper>(),
            profileStore = p1.get<ProfileStore>(),
        )
    }
}

/*
 * Creates a SummarizationRepository from twelve dependencies taken from the Koin scope by type.
 * These are the summarization local and remote sources, plus context, coroutine scope, local and
 * Firebase data sources, chat and profile stores, analytics, API, account store and clipboard
 * helper. Each call returns a new repository, since the factory holds no state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Ac.AppCoroutineScope
import B2.ApiService
import M3.AccountStore
import a4.ChatRepository
import a4.ProfileStore
import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SummarizationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.AppLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization.SummarizationLocalSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.summarization.SummarizationRemoteSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import e4.AnalyticsTracker
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [SummarizationRepository]. */
class SummarizationRepositoryFactory : Function2<Scope, ParametersHolder, SummarizationRepository> {
    /**
     * Every one of the twelve types must be resolvable from this scope. A missing
     * SummarizationLocalSource or SummarizationRemoteSource definition, for example, makes the
     * call throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SummarizationRepository {
        // Named arguments evaluate in the written order, so a failure partway through leaves
        // earlier lookups done and later ones skipped.
        return SummarizationRepository(
            context = p1.get<Context>(),
            appCoroutineScope = p1.get<AppCoroutineScope>(),
            summarizationLocalSource = p1.get<SummarizationLocalSource>(),
            summarizationRemoteSource = p1.get<SummarizationRemoteSource>(),
            localDataSource = p1.get<AppLocalDataSource>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
            profileStore = p1.get<ProfileStore>(),
            chatRepository = p1.get<ChatRepository>(),
            analyticsTracker = p1.get<AnalyticsTracker>(),
            apiService = p1.get<ApiService>(),
            accountStore = p1.get<AccountStore>(),
            clipboardHelper = p1.get<ClipboardHelper>(),
        )
    }
}

/*
 * Builds a RemoteConfigRepository from just two scope lookups, the local config source and the
 * Firebase source, constructing a new instance on each call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.RemoteConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ConfigLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [RemoteConfigRepository]. */
class RemoteConfigRepositoryFactory : Function2<Scope, ParametersHolder, RemoteConfigRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigRepository {
        // ConfigLocalDataSource is resolved before FirebaseDataSource. If either type has no
        // definition, the lookup throws and nothing is returned.
        return RemoteConfigRepository(
            configLocalDataSource = p1.get<ConfigLocalDataSource>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
        )
    }
}

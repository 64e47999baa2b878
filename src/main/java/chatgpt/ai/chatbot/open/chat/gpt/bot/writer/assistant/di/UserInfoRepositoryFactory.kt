/*
 * Constructs a UserInfoRepository from seven scope lookups: the coroutine scope, the user-info
 * data source, remote source and cache, the Firebase source, ChatSource and ProfileStore. Each
 * invocation builds a fresh repository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Ac.AppCoroutineScope
import C2.ChatSource
import a4.ProfileStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.UserInfoRemoteSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/** Koin `singleOf` definition that builds [UserInfoRepository]. */
class UserInfoRepositoryFactory : Function2<Scope, ParametersHolder, UserInfoRepository> {
    /**
     * Resolution is by type alone, so each of these seven types needs a definition visible from
     * the given scope, or Koin throws before construction.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserInfoRepository {
        // No Context is requested here, so this repository can be built from a scope that has no
        // Android context definition.
        return UserInfoRepository(
            appCoroutineScope = p1.get<AppCoroutineScope>(),
            userInfoDataSource = p1.get<UserInfoDataSource>(),
            userInfoRemoteSource = p1.get<UserInfoRemoteSource>(),
            userInfoCache = p1.get<UserInfoCache>(),
            firebaseDataSource = p1.get<FirebaseDataSource>(),
            chatSource = p1.get<ChatSource>(),
            profileStore = p1.get<ProfileStore>(),
        )
    }
}

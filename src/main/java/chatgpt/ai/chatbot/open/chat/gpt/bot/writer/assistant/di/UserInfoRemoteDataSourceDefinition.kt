/*
 * Builds a UserInfoRemoteDataSource whose userInfoApi is resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.UserInfoRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class UserInfoRemoteDataSourceDefinition : (Scope, ParametersHolder) -> UserInfoRemoteDataSource {
    /**
     * The untyped scope.get() has its type inferred from the userInfoApi parameter it fills.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        UserInfoRemoteDataSource(
            userInfoApi =  scope.get()
        )
}

/*
 * Builds an AssistantsRemoteDataSource whose assistantApi comes from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.AssistantsRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class AssistantsRemoteDataSourceDefinition : (Scope, ParametersHolder) -> AssistantsRemoteDataSource {
    /**
     * The untyped scope.get() relies on Kotlin inferring the requested type from the assistantApi
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        AssistantsRemoteDataSource(
            assistantApi =  scope.get()
        )
}

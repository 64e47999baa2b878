/*
 * Builds a SummarizationRemoteDataSource from two dependencies resolved out of the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.summarization.SummarizationRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class SummarizationRemoteDataSourceDefinition : (Scope, ParametersHolder) -> SummarizationRemoteDataSource {
    /**
     * Both get() calls are positional, so each resolves the type of the constructor parameter in
     * its position, and reordering those parameters changes what is looked up.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        SummarizationRemoteDataSource(scope.get(), scope.get())
}

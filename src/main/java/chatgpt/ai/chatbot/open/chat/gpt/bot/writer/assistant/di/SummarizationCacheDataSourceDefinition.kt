/*
 * Builds a SummarizationCacheDataSource from a single dependency looked up in the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization.SummarizationCacheDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class SummarizationCacheDataSourceDefinition : (Scope, ParametersHolder) -> SummarizationCacheDataSource {
    /**
     * The type requested is whatever the constructor parameter being filled declares, inferred by
     * Kotlin rather than written here.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        SummarizationCacheDataSource(scope.get())
}

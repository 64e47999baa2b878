/*
 * Creates a SummarizationLocalSource from one dependency resolved out of the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization.SummarizationLocalSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class SummarizationLocalSourceDefinition : (Scope, ParametersHolder) -> SummarizationLocalSource {
    /**
     * The type of that dependency is inferred from the constructor parameter, not named in this
     * definition.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        SummarizationLocalSource(scope.get())
}

/*
 * Builds a TextToImageHistoryLocalSource from two dependencies resolved out of the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageHistoryLocalSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class TextToImageHistoryLocalSourceDefinition : (Scope, ParametersHolder) -> TextToImageHistoryLocalSource {
    /**
     * Each positional get() takes its type from the matching constructor parameter, so the
     * argument order must follow the constructor's.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        TextToImageHistoryLocalSource(scope.get(), scope.get())
}

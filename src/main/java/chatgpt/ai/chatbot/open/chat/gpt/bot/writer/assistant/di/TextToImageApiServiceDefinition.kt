/*
 * Creates a TextToImageApiService from two dependencies resolved out of the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageApiService
import ke.ParametersHolder
import org.koin.core.scope.Scope

class TextToImageApiServiceDefinition : (Scope, ParametersHolder) -> TextToImageApiService {
    /**
     * Each positional get() takes its type from the constructor parameter in the same position.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        TextToImageApiService(scope.get(), scope.get())
}

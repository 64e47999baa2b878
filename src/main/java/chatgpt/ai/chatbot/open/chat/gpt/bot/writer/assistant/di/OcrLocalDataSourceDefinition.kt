/*
 * Creates an OcrLocalDataSource over the OcrStore resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.OcrStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr.OcrLocalDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class OcrLocalDataSourceDefinition : (Scope, ParametersHolder) -> OcrLocalDataSource {
    /**
     * The lookup is typed explicitly as OcrStore and fails if no such definition is registered.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        OcrLocalDataSource(scope.get<OcrStore>())
}

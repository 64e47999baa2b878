/*
 * Builds a MusicLocalDataSource over the MusicStore resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.MusicStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.music.MusicLocalDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class MusicLocalDataSourceDefinition : (Scope, ParametersHolder) -> MusicLocalDataSource {
    /**
     * The explicit type argument on get ties the lookup to MusicStore rather than to inference.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        MusicLocalDataSource(scope.get<MusicStore>())
}

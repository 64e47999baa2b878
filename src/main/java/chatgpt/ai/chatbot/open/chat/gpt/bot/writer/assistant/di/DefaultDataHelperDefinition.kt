/*
 * Creates a DefaultDataHelper with no constructor arguments, so this definition needs nothing from
 * the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import e3.DefaultDataHelper
import ke.ParametersHolder
import org.koin.core.scope.Scope

class DefaultDataHelperDefinition : (Scope, ParametersHolder) -> DefaultDataHelper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DefaultDataHelper()
}

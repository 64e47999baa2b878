/*
 * Creates a ConversationLocalStore from the ApiService resolved out of the scope, handing the
 * store its dependency at construction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import z3.ConversationLocalStore
import ke.ParametersHolder
import org.koin.core.scope.Scope

class ConversationLocalStoreDefinition : (Scope, ParametersHolder) -> ConversationLocalStore {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ConversationLocalStore(scope.get<ApiService>())
}

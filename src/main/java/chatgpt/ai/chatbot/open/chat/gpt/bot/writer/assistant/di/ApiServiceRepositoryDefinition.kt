/*
 * Creates an ApiServiceRepository around the ApiService resolved from the given scope, and each
 * invoke returns a separate repository instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import H3.ApiServiceRepository
import ke.ParametersHolder
import org.koin.core.scope.Scope

class ApiServiceRepositoryDefinition : (Scope, ParametersHolder) -> ApiServiceRepository {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ApiServiceRepository(scope.get<ApiService>())
}

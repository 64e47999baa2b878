/*
 * Supplies Koin with a factory for StorytellingViewModel that pulls a Long, the user session and
 * chat interactors, the API service, prompt settings and the model list use case from the scope.
 * All six are passed positionally in that order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ApiService
import core.PromptSettings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.UserSessionInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.models.ModelListUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class StorytellingViewModelDefinition : Function2<Scope, ParametersHolder, StorytellingViewModel>
    {
    /**
     * The Long is resolved by type with no qualifier, so whichever Long the scope supplies becomes
     * the first constructor argument.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): StorytellingViewModel =
            StorytellingViewModel(scope.get<Long>(), scope.get<UserSessionInteractor>(),
            scope.get<ChatInteractor2>(), scope.get<ApiService>(), scope.get<PromptSettings>(),
            scope.get<ModelListUseCase>())
}

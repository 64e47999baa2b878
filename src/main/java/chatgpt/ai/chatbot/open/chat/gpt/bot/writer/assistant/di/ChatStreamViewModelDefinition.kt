/*
 * Koin factory for ChatStreamViewModel that pulls the stream interactor, image settings and
 * profile repository from the scope and passes them positionally to the constructor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ImageSettings
import repository.UserProfileRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatStreamInteractor
import chatstream.ChatStreamViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ChatStreamViewModelDefinition : Function2<Scope, ParametersHolder,
        ChatStreamViewModel> {
    /**
     * Arguments resolve left to right, so a failed lookup stops the later types from being
     * requested and no instance is returned.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ChatStreamViewModel =
            ChatStreamViewModel(scope.get<ChatStreamInteractor>(), scope.get<ImageSettings>(),
            scope.get<UserProfileRepository>())
}

/*
 * Builds TextToImageStyleViewModel for Koin from a String, a BotRepository and TextModelSettings
 * resolved in the calling scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.TextModelSettings
import repository.BotRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.TextToImageStyleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class TextToImageStyleViewModelDefinition : Function2<Scope, ParametersHolder, TextToImageStyleViewModel>
    {
    /**
     * The String is resolved by type alone, so its value depends on the unqualified String
     * definition visible to this scope.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder):
            TextToImageStyleViewModel = TextToImageStyleViewModel(scope.get<String>(), scope.get<BotRepository>(),
            scope.get<TextModelSettings>())
}

/*
 * Supplies an EditImageViewModel through the same function-type pattern. Invoke receives a Scope
 * and DefinitionParameters and returns the new view model typed as Any, so a caller needs a cast
 * to use it. The seven dependencies, starting with the EditImageDto, are fetched one after another
 * through scope.a in constructor order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.TextModelSettings
import analytics.AnalyticsTracker
import repository.BotRepository
import repository.ChatRepository
import repository.ProfileStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class EditImageViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        // Every value is passed by position, so this argument order has to follow the
        // constructor's parameter list.
        return EditImageViewModel(
            scope.a(null, null, EditImageDto::class),
            scope.a(null, null, BotRepository::class),
            scope.a(null, null, TextModelSettings::class),
            scope.a(null, null, AnalyticsTracker::class),
            scope.a(null, null, ChatRepository::class),
            scope.a(null, null, ApiService::class),
            scope.a(null, null, ProfileStore::class),
        )
    }
}

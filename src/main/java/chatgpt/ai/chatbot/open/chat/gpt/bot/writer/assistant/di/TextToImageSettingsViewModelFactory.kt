/*
 * Supplies a TextToImageSettingsViewModel from a BotRepository, TextModelSettings and
 * AnalyticsTracker, each requested through scope.a and passed by position. Like the other
 * factories here it implements Function2, so invoke returns the view model typed as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.TextModelSettings
import analytics.AnalyticsTracker
import repository.BotRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class TextToImageSettingsViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        return TextToImageSettingsViewModel(
            scope.a(null, null, BotRepository::class),
            scope.a(null, null, TextModelSettings::class),
            scope.a(null, null, AnalyticsTracker::class),
        )
    }
}

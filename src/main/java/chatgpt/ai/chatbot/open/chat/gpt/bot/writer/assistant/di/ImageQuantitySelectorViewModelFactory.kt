/*
 * Creates an ImageQuantitySelectorViewModel from three values obtained through scope.a: an
 * ImageGenerationQuantity, an AnalyticsTracker and a BotRepository, passed by position in that
 * order. The result is returned as Any, matching the Function2 signature this class implements.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.AnalyticsTracker
import repository.BotRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.ImageQuantitySelectorViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class ImageQuantitySelectorViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        return ImageQuantitySelectorViewModel(
            scope.a(null, null, ImageGenerationQuantity::class),
            scope.a(null, null, AnalyticsTracker::class),
            scope.a(null, null, BotRepository::class),
        )
    }
}

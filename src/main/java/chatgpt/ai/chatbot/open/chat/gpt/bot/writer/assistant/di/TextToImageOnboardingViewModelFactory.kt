/*
 * Builds a TextToImageOnboardingViewModel from six values obtained with scope.a: the bot
 * repository, analytics tracker, text model settings, image generation repository, chat settings
 * and prompt-template use case. They are passed by position in that order, so any change to the
 * constructor's parameter list has to be mirrored here. Kotlin evaluates the six calls left to
 * right.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ChatSettings
import settings.TextModelSettings
import analytics.AnalyticsTracker
import repository.BotRepository
import repository.ImageGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageOnboardingViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class TextToImageOnboardingViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        return TextToImageOnboardingViewModel(
            scope.a(null, null, BotRepository::class),
            scope.a(null, null, AnalyticsTracker::class),
            scope.a(null, null, TextModelSettings::class),
            scope.a(null, null, ImageGenerationRepository::class),
            scope.a(null, null, ChatSettings::class),
            scope.a(null, null, PromptTemplateUseCase::class)
        )
    }
}

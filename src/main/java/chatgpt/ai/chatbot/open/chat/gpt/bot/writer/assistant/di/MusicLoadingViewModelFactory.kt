/*
 * Produces a MusicLoadingViewModel whose first constructor argument is a MusicGenerationModel. It
 * is followed by the API service, image storage interactor, music settings and analytics tracker,
 * all requested through scope.a.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.MusicSettings
import analytics.AnalyticsTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageStorageInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class MusicLoadingViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * The signature is written on one line, but it works like the other factories here: five
     * positional scope.a calls, evaluated left to right.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return MusicLoadingViewModel(
            scope.a(null, null, MusicGenerationModel::class),
            scope.a(null, null, ApiService::class),
            scope.a(null, null, ImageStorageInteractor::class),
            scope.a(null, null, MusicSettings::class),
            scope.a(null, null, AnalyticsTracker::class),
        )
    }
}

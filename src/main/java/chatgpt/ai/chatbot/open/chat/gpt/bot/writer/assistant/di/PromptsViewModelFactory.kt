/*
 * Wires up PromptsViewModel, the largest of these factories at sixteen constructor arguments. A
 * Boolean comes first, then the text-to-image repository, profile store, theme settings, API
 * service, chat settings, chat repository, language and voice settings, and the chat history and
 * image storage interactors. The music repository and settings, image settings, prompt-template
 * use case and Firebase data source follow. Each is fetched by scope.a with two null arguments and
 * its class, and passed by position.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.ChatSettings
import settings.LanguageSettings
import settings.MusicSettings
import settings.ImageSettings
import settings.ThemeSettings
import settings.VoiceSettings
import repository.ChatRepository
import repository.MusicRepository
import repository.ProfileStore
import images.TextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageStorageInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class PromptsViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        // The Boolean is requested by type alone, so nothing passed to scope.a here ties it to a
        // particular flag.
        return PromptsViewModel(
            scope.a(null, null, Boolean::class),
            scope.a(null, null, TextToImageRepository::class),
            scope.a(null, null, ProfileStore::class),
            scope.a(null, null, ThemeSettings::class),
            scope.a(null, null, ApiService::class),
            scope.a(null, null, ChatSettings::class),
            scope.a(null, null, ChatRepository::class),
            scope.a(null, null, LanguageSettings::class),
            scope.a(null, null, VoiceSettings::class),
            scope.a(null, null, ChatHistoryInteractor::class),
            scope.a(null, null, ImageStorageInteractor::class),
            scope.a(null, null, MusicRepository::class),
            scope.a(null, null, MusicSettings::class),
            scope.a(null, null, ImageSettings::class),
            scope.a(null, null, PromptTemplateUseCase::class),
            scope.a(null, null, FirebaseDataSource::class),
        )
    }
}

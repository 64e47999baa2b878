/*
 * Assembles a MusicInputViewModel from nine dependencies, each obtained by a separate scope.a call
 * that names only the wanted class. The profile store, chat settings, ads manager, chat
 * repository, usage tracker and two analytics objects come first. The prompt-template and text use
 * cases come last, and all of them are passed by position.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ChatSettings
import analytics.AnalyticsTracker
import analytics.EventLogger
import repository.ProfileStore
import repository.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicInputViewModel
import ads.AdsManager
import ads.UsageTracker
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class MusicInputViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        // The returned object is typed Any to satisfy Function2, so a caller needs a cast to use
        // it as a MusicInputViewModel.
        return MusicInputViewModel(
            scope.a(null, null, ProfileStore::class),
            scope.a(null, null, ChatSettings::class),
            scope.a(null, null, AdsManager::class),
            scope.a(null, null, ChatRepository::class),
            scope.a(null, null, UsageTracker::class),
            scope.a(null, null, EventLogger::class),
            scope.a(null, null, AnalyticsTracker::class),
            scope.a(null, null, PromptTemplateUseCase::class),
            scope.a(null, null, TextUseCase::class),
        )
    }
}

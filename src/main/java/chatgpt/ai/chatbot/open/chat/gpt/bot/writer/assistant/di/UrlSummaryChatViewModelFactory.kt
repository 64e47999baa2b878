/*
 * Builds a UrlSummaryChatViewModel for Koin. It pulls seven collaborators out of the Scope,
 * including template and feedback repositories, API access, a chat interactor, chat and prompt
 * settings, and a text use case. It passes them positionally without using the params argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.ChatSettings
import data.PromptSettings

import repository.FeedbackRepository
import repository.TemplateRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.url.chat.UrlSummaryChatViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class UrlSummaryChatViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Each get has a null qualifier and null parameters. If a type has no plain binding
        // visible from this scope, resolution throws before the view model is constructed.
        return UrlSummaryChatViewModel(
            scope.get<TemplateRepository>(null, null) as TemplateRepository,
            scope.get<FeedbackRepository>(null, null) as FeedbackRepository,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<ChatInteractor2>(null, null) as ChatInteractor2,
            scope.get<ChatSettings>(null, null) as ChatSettings,
            scope.get<PromptSettings>(null, null) as PromptSettings,
            scope.get<TextUseCase>(null, null) as TextUseCase
        )
    }
}

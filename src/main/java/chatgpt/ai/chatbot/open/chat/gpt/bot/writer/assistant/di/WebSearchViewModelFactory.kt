/*
 * Creates a WebSearchViewModel for Koin. It takes a Boolean, feature flags, API access, chat and
 * prompt settings, a chat interactor and a web search use case from the Scope by type, and passes
 * them positionally. The second invoke argument is never read.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.ChatSettings
import data.PromptSettings

import repository.FeatureFlags

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.WebSearchUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class WebSearchViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // The leading Boolean is resolved as a container definition with no qualifier, so its
        // value depends on which unqualified Boolean binding the scope holds. It is not read from
        // params.
        return WebSearchViewModel(
            scope.get<Boolean>(null, null) as Boolean,
            scope.get<FeatureFlags>(null, null) as FeatureFlags,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<ChatSettings>(null, null) as ChatSettings,
            scope.get<ChatInteractor2>(null, null) as ChatInteractor2,
            scope.get<PromptSettings>(null, null) as PromptSettings,
            scope.get<WebSearchUseCase>(null, null) as WebSearchUseCase
        )
    }
}

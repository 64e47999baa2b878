/*
 * Produces a SummarizationUrlViewModel for the Koin container. Nine dependencies, covering
 * profile, billing, API, config, chat storage, chat settings, analytics and two use cases, are
 * resolved from the Scope in constructor order. The second invoke argument is unused, so every
 * input is a container singleton or factory resolved by type alone.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.ChatSettings

import core.AnalyticsTracker
import core.BillingRepository

import repository.ChatRepository
import repository.ConfigRepository
import repository.ProfileStore

import summary.SummarizationUrlViewModel

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class SummarizationUrlViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Kotlin evaluates these arguments left to right, so resolution follows this order too. A
        // missing binding for a later type, such as TextUseCase, still surfaces only after the
        // earlier gets have already run.
        return SummarizationUrlViewModel(
            scope.get<ProfileStore>(null, null) as ProfileStore,
            scope.get<BillingRepository>(null, null) as BillingRepository,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<ConfigRepository>(null, null) as ConfigRepository,
            scope.get<ChatRepository>(null, null) as ChatRepository,
            scope.get<ChatSettings>(null, null) as ChatSettings,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker,
            scope.get<PromptTemplateUseCase>(null, null) as PromptTemplateUseCase,
            scope.get<TextUseCase>(null, null) as TextUseCase
        )
    }
}

/*
 * Koin definition body that assembles a ChatPromptUseCase from eight collaborators. Each one is
 * fetched from the Scope by type alone, with no qualifier and no parameters. The second invoke
 * argument is never read, so every input comes from the container graph.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.ChatSettings

import core.AnalyticsTracker

import repository.ChatRepository
import repository.ProfileStore
import repository.TemplateRepository

import prompt.ChatPromptUseCase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class ChatPromptUseCaseFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Positional order must match the ChatPromptUseCase constructor. PromptTemplateUseCase and
        // TextUseCase are themselves resolved through the container, so their own definitions must
        // be loaded into a module reachable from this scope, or resolution fails here.
        return ChatPromptUseCase(
            scope.get<ProfileStore>(null, null) as ProfileStore,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<TemplateRepository>(null, null) as TemplateRepository,
            scope.get<ChatRepository>(null, null) as ChatRepository,
            scope.get<ChatSettings>(null, null) as ChatSettings,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker,
            scope.get<PromptTemplateUseCase>(null, null) as PromptTemplateUseCase,
            scope.get<TextUseCase>(null, null) as TextUseCase
        )
    }
}

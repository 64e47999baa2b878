/*
 * Creates a ChatViewModel from Koin's Scope. It requests three plain values (a chat id and two
 * flags) and six services, each by its class, and hands them to the constructor by parameter name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ApiService
import core.ChatSettings
import core.PromptSettings

import repository.NotificationRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.models.ModelListUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.ChatViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class ChatViewModelDefinition : Lambda<ChatViewModel>(2), Function2<Scope, ViewModelParameters, ChatViewModel> {
    // Primitive values are looked up under their boxed classes.
    override fun invoke(p1: Scope, p2: ViewModelParameters): ChatViewModel  =
        ChatViewModel(
            id = (p1.a(null, null, Long::class.javaObjectType.kotlin) as Number).toLong(),
            isFirst = p1.a(null, null, Boolean::class.javaObjectType.kotlin) as Boolean,
            isPublicBot = p1.a(null, null, Boolean::class.javaObjectType.kotlin) as Boolean,
            attachmentProgress = p1.a(null, null, NotificationRepository::class) as NotificationRepository,
            chatInteractor = p1.a(null, null, ChatInteractor2::class) as ChatInteractor2,
            apiService = p1.a(null, null, ApiService::class) as ApiService,
            chatSettings = p1.a(null, null, ChatSettings::class) as ChatSettings,
            promptSettings = p1.a(null, null, PromptSettings::class) as PromptSettings,
            modelListUseCase = p1.a(null, null, ModelListUseCase::class) as ModelListUseCase
        )
}

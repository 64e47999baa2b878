/*
 * Builds a DocMasterChatViewModel when this object is called as a two-argument function with a
 * Scope and DefinitionParameters. Each of the eleven constructor arguments comes from its own
 * scope.a call, given two nulls and the class wanted. Kotlin makes those calls left to right in
 * argument order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.ChatListStore
import settings.ChatSettings
import settings.PromptSettings
import repository.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.models.ModelListUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class DocMasterChatViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        // The first three calls are identical String requests, so the constructor tells them apart
        // only by position, as it does the Float after them.
        return DocMasterChatViewModel(
            scope.a(null, null, String::class),
            scope.a(null, null, String::class),
            scope.a(null, null, String::class),
            scope.a(null, null, Float::class),
            scope.a(null, null, AuthRepository::class),
            scope.a(null, null, ApiService::class),
            scope.a(null, null, PromptSettings::class),
            scope.a(null, null, ChatSettings::class),
            scope.a(null, null, ChatListStore::class),
            scope.a(null, null, TextUseCase::class),
            scope.a(null, null, ModelListUseCase::class)
        )
    }
}

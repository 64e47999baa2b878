/*
 * Creates a new ApiServiceWrapper on every call from the one value the Koin scope yields for
 * ApiService, and the cast throws if that value is null or of another type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService

import E3.ApiServiceWrapper

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class ApiServiceWrapperCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(ApiService::class.java))
        return ApiServiceWrapper(p0 as ApiService)
    }
}

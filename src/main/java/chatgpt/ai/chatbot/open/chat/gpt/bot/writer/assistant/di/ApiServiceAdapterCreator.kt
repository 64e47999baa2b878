/*
 * Creates a new ApiServiceAdapter on every call, wrapping the single value the Koin scope yields
 * for the ApiService class.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import A3.ApiServiceAdapter

import E2.ApiService

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class ApiServiceAdapterCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(ApiService::class.java))
        // A null or mistyped value fails this cast.
        return ApiServiceAdapter(p0 as ApiService)
    }
}

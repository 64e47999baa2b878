/*
 * Creates a new PhotoCaseApiDataSource on every call, handing it the value the Koin scope yields
 * for AssistantApi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.AssistantApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseApiDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class PhotoCaseApiDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(AssistantApi::class.java))
        // The cast throws if that value is null or not an AssistantApi.
        return PhotoCaseApiDataSource(p0 as AssistantApi)
    }
}

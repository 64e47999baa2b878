/*
 * Creates a new PhotoCaseLocalDataSource on every call, handing it the value the Koin scope yields
 * for PhotoCaseApi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.PhotoCaseApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseLocalDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class PhotoCaseLocalDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(PhotoCaseApi::class.java))
        // The cast throws if that value is null or not a PhotoCaseApi.
        return PhotoCaseLocalDataSource(p0 as PhotoCaseApi)
    }
}

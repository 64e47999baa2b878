/*
 * Creates a new TextToImageRemoteDataSource on every call from two scope values, TextToImageApi
 * first and TextToImageCache second, matching the constructor's parameters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.TextToImageApi
import W3.TextToImageCache

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageRemoteDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class TextToImageRemoteDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageApi::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageCache::class.java))
        // Both casts run only after both scope calls, and either one throws if its value is null
        // or of another type.
        return TextToImageRemoteDataSource(p0 as TextToImageApi, p1 as TextToImageCache)
    }
}

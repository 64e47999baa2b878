/*
 * Creates a new TextToImageDataSource on every call from two scope values, TextToImageLocalStore
 * first and TextToImageCache second, matching the constructor's parameter order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.TextToImageCache
import W3.TextToImageLocalStore

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class TextToImageDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageLocalStore::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageCache::class.java))
        // Both casts follow both scope calls, so a null or mistyped value throws here and not at
        // its lookup.
        return TextToImageDataSource(p0 as TextToImageLocalStore, p1 as TextToImageCache)
    }
}

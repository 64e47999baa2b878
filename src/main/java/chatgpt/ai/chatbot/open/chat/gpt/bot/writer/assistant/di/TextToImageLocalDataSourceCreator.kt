/*
 * Creates a new TextToImageLocalDataSource on every call from two scope values, TextToImageStore
 * first and TextToImageCache second, in constructor order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.TextToImageCache
import W3.TextToImageStore

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageLocalDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class TextToImageLocalDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageStore::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageCache::class.java))
        // TextToImageCache is also requested by the bots, text-to-image and remote creators, and
        // either cast here throws on null or another type.
        return TextToImageLocalDataSource(p0 as TextToImageStore, p1 as TextToImageCache)
    }
}

/*
 * Creates a new BotsDataSource on every call from two scope values, first for BotStore and then
 * for TextToImageCache, in the constructor's argument order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.BotStore
import W3.TextToImageCache

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.bots.BotsDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class BotsDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(BotStore::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(TextToImageCache::class.java))
        // Both casts run after both scope calls, so a mistyped or null value surfaces here and not
        // at its lookup.
        return BotsDataSource(p0 as BotStore, p1 as TextToImageCache)
    }
}

/*
 * Creates a new LocalReviewDataSource on every call, passing it the value the Koin scope yields
 * for LocalStorage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.LocalReviewDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class LocalReviewDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(LocalStorage::class.java))
        // The cast throws if that value is null or not a LocalStorage.
        return LocalReviewDataSource(p0 as LocalStorage)
    }
}

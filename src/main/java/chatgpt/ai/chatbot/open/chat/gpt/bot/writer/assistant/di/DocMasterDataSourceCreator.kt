/*
 * Creates a new DocMasterDataSource on every call, passing it the value the Koin scope yields for
 * DocMasterStore.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.DocMasterStore

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster.DocMasterDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class DocMasterDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(DocMasterStore::class.java))
        // The cast throws if that value is null or not a DocMasterStore.
        return DocMasterDataSource(p0 as DocMasterStore)
    }
}

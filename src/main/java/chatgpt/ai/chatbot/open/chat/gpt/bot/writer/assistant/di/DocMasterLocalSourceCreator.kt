/*
 * Creates a new DocMasterLocalSource on every call from the scope's value for DocMasterApi, and
 * the cast throws on null or on another type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import W3.DocMasterApi

import ib.ClassLookup

import k3.DocMasterLocalSource

import org.koin.core.scope.Scope

internal class DocMasterLocalSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(DocMasterApi::class.java))
        return DocMasterLocalSource(p0 as DocMasterApi)
    }
}

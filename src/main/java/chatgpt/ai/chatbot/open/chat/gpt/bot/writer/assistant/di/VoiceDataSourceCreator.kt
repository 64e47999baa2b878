/*
 * Creates a new VoiceDataSource on every call from the value the Koin scope yields for
 * LocalStorage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class VoiceDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(LocalStorage::class.java))
        // The cast throws if that value is null or of a type other than LocalStorage.
        return VoiceDataSource(p0 as LocalStorage)
    }
}

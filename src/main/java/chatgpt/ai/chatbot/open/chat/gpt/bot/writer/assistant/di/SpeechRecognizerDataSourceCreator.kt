/*
 * Creates a new SpeechRecognizerDataSource on every call, passing it the value the Koin scope
 * yields for the Android Context class.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.content.Context

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.SpeechRecognizerDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class SpeechRecognizerDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(Context::class.java))
        // The cast throws if that value is null or not a Context.
        return SpeechRecognizerDataSource(p0 as Context)
    }
}

/*
 * Creates a new PhotoCaseDataSource on every call from three scope values, requested in the order
 * Context, Preferences, PhotoCaseStore, which matches the constructor's parameters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Qc.Preferences

import W3.PhotoCaseStore

import android.content.Context

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCaseDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class PhotoCaseDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(Context::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(Preferences::class.java))
        val p2 = scope.a(null, null, ClassLookup.factory.classOf(PhotoCaseStore::class.java))
        // Each cast throws on a null or mistyped value, and does so only after all three scope
        // calls have run.
        return PhotoCaseDataSource(p0 as Context, p1 as Preferences, p2 as PhotoCaseStore)
    }
}

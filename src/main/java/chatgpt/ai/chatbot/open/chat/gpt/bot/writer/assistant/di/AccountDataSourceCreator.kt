/*
 * Creates a new AccountDataSource on every call from three values the Koin scope yields, one for
 * each dependency class, in constructor order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage

import M3.EventLogger

import Qc.Preferences

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AccountDataSource

import ib.ClassLookup

import org.koin.core.scope.Scope

internal class AccountDataSourceCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {
        val p0 = scope.a(null, null, ClassLookup.factory.classOf(LocalStorage::class.java))
        val p1 = scope.a(null, null, ClassLookup.factory.classOf(EventLogger::class.java))
        val p2 = scope.a(null, null, ClassLookup.factory.classOf(Preferences::class.java))
        // Any returned value that is null or of another type makes its cast throw, and this
        // happens only after all three scope calls have run.
        return AccountDataSource(p0 as LocalStorage, p1 as EventLogger, p2 as Preferences)
    }
}

/*
 * Koin definition body that creates a FileExportHelper from four services resolved out of the
 * Scope: billing, chat list storage, analytics and auth.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ChatListStore

import core.AnalyticsTracker
import core.BillingRepository

import repository.AuthRepository

import export.FileExportHelper

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class FileExportHelperFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Each scope.get passes a null qualifier and null parameters, so only the plain,
        // unqualified binding of each type is matched.
        return FileExportHelper(
            scope.get<BillingRepository>(null, null) as BillingRepository,
            scope.get<ChatListStore>(null, null) as ChatListStore,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker,
            scope.get<AuthRepository>(null, null) as AuthRepository
        )
    }
}

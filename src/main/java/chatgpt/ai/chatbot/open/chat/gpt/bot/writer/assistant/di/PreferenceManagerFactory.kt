/*
 * Koin definition body that builds a PreferenceManager from the AppPreferences and
 * AccountPreferences instances registered in the resolving Scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.AppPreferences

import core.AccountPreferences

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.PreferenceManager

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class PreferenceManagerFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Both lookups use no qualifier, and the params argument is ignored.
        return PreferenceManager(
            scope.get<AppPreferences>(null, null) as AppPreferences,
            scope.get<AccountPreferences>(null, null) as AccountPreferences
        )
    }
}

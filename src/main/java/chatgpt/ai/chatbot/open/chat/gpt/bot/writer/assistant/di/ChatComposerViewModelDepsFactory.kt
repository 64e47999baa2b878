/*
 * Builds a ChatComposerViewModelDeps for the Koin container. It takes four unqualified
 * dependencies from the resolving Scope and passes them to the constructor in its declared order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.AnalyticsTracker
import core.ProfileRepository

import repository.ConfigProvider
import repository.ProfileStore

import composer.ChatComposerViewModelDeps

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class ChatComposerViewModelDepsFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // Arguments are resolved left to right. If any of the four types has no definition visible
        // from this scope, Koin throws before the object is built.
        return ChatComposerViewModelDeps(
            scope.get<ProfileRepository>(null, null) as ProfileRepository,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker,
            scope.get<ProfileStore>(null, null) as ProfileStore,
            scope.get<ConfigProvider>(null, null) as ConfigProvider,
        )
    }
}

/*
 * Builds a SettingsViewModel from a ChatRepository2, an AnalyticsTracker and a UserSession
 * requested from the Koin Scope. These are the same three dependencies, in the same order, that
 * AccountViewModelDefinition uses.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.UserSession

import account.AnalyticsTracker

import settings.SettingsViewModel

import repository.ChatRepository2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class SettingsViewModelDefinition : Lambda<SettingsViewModel>(2), Function2<Scope, ViewModelParameters, SettingsViewModel> {
    override fun invoke(p1: Scope, p2: ViewModelParameters): SettingsViewModel {
        // The arguments are positional and must match the SettingsViewModel constructor order.
        return SettingsViewModel(
            p1.a(null, null, ChatRepository2::class) as ChatRepository2,
            p1.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
            p1.a(null, null, UserSession::class) as UserSession
        )
    }
}

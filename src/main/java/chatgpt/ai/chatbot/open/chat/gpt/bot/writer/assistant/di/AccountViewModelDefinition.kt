/*
 * Builds an AccountViewModel from the given Koin Scope. It requests a ChatRepository2, an
 * AnalyticsTracker and a UserSession, and passes them to the constructor by position in that
 * order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.UserSession

import account.AnalyticsTracker

import repository.ChatRepository2

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class AccountViewModelDefinition : Lambda<AccountViewModel>(2), Function2<Scope, ViewModelParameters, AccountViewModel> {

    override fun invoke(p1: Scope, p2: ViewModelParameters): AccountViewModel =
        AccountViewModel(
            p1.a(null, null, ChatRepository2::class) as ChatRepository2,
            p1.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
            p1.a(null, null, UserSession::class) as UserSession
        )
}

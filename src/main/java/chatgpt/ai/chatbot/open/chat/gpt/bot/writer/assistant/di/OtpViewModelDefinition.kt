/*
 * Produces an OtpViewModel from a String plus a ChatRepository2, an AnalyticsTracker and a
 * UserSession, all taken from the Koin Scope and passed by position.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.UserSession

import account.AnalyticsTracker

import repository.ChatRepository2

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class OtpViewModelDefinition : Lambda<OtpViewModel>(2), Function2<Scope, ViewModelParameters, OtpViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ViewModelParameters
    ): OtpViewModel = OtpViewModel(
        p1.a(null, null, String::class) as String,
        p1.a(null, null, ChatRepository2::class) as ChatRepository2,
        p1.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
        p1.a(null, null, UserSession::class) as UserSession
    )
}

/*
 * Koin definition factory that resolves LocalStorage from the scope and constructs an
 * OnboardingLocalDataSource with it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault30 : Lambda<OnboardingLocalDataSource>(2), Function2<Scope, a_2, OnboardingLocalDataSource> {
   /**
    * LocalStorage is looked up on each invoke, so a missing definition surfaces when this factory
    * runs.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): OnboardingLocalDataSource = OnboardingLocalDataSource(scope.get<LocalStorage>())
}

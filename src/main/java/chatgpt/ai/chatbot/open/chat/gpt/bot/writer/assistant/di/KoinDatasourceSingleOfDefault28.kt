/*
 * Koin definition factory that hands the LocalStorage resolved from the scope to a new
 * PreferencesRepository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PreferencesRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

/**
 * The arity of 2 passed to Lambda matches Function2's two inputs, scope and parameters, which
 * invoke receives.
 */
class KoinDatasourceSingleOfDefault28 : Lambda<PreferencesRepository>(2), Function2<Scope, a_2, PreferencesRepository> {
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): PreferencesRepository = PreferencesRepository(scope.get<LocalStorage>())
}

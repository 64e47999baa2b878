/*
 * Koin definition factory that produces a BillingLocalDataSource over the LocalStorage resolved
 * from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.billing.BillingLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault31 : Lambda<BillingLocalDataSource>(2), Function2<Scope, a_2, BillingLocalDataSource> {
   /**
    * The parameters argument is unused, so any injection parameters passed with the request have
    * no effect here.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): BillingLocalDataSource = BillingLocalDataSource(scope.get<LocalStorage>())
}

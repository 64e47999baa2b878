/*
 * Creates an AppUpgradeManager on demand, pulling the app coroutine scope, firebase and settings
 * out of the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.AppUpgradeManager

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class AppUpgradeManagerFactory :
    Function2<Scope, ParametersHolder, AppUpgradeManager> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): AppUpgradeManager {
        // Each get() resolves by the parameter's declared type, so any of the three that is not
        // registered makes creation fail here.
        return AppUpgradeManager(
            appCoroutineScope = scope.get(),
            firebase = scope.get(),
            settings = scope.get()
        )
    }
}

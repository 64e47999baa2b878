/*
 * Creates a TextToImageUpgradeManager bound to the app coroutine scope, along with the image
 * repository, history source and storage data source it works with.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.TextToImageUpgradeManager

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class TextToImageUpgradeManagerFactory :
    Function2<Scope, ParametersHolder, TextToImageUpgradeManager> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): TextToImageUpgradeManager {
        // All four come from the same Koin scope, so the lifetime each one is registered with
        // decides whether this manager shares it with other consumers.
        return TextToImageUpgradeManager(
            appCoroutineScope = scope.get(),
            imageRepository = scope.get(),
            historySource = scope.get(),
            storageDataSource = scope.get()
        )
    }
}

/*
 * Builds an ImageStorageInteractor from four dependencies resolved in the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageStorageInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ImageStorageInteractorFactory :
    Function2<Scope, ParametersHolder, ImageStorageInteractor> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ImageStorageInteractor {
        // Each of the four positional get() calls takes its type from the matching constructor
        // parameter, so the scope can satisfy each with a different object.
        return ImageStorageInteractor(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

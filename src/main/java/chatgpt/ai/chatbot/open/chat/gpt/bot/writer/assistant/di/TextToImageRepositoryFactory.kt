/*
 * Builds a TextToImageRepository whenever Koin asks for one, giving it notifications and firebase
 * dependencies resolved from the scope by their declared types.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import texttoimage.TextToImageRepository

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class TextToImageRepositoryFactory : Function2<Scope, ParametersHolder, TextToImageRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): TextToImageRepository {
        return TextToImageRepository(
            notifications = scope.get(),
            firebase = scope.get()
        )

    }

}

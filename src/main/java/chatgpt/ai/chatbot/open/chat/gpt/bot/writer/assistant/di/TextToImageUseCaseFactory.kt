/*
 * Constructs a TextToImageUseCase from an ImageRepository and a TextUseCase. TextUseCase is the
 * type that TextUseCaseFactory constructs, and WebSearchUseCaseFactory and AllUseCasesFactory
 * request it too.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.TextToImageUseCase
import image.ImageRepository
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection

class TextToImageUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * ImageRepository is requested first, so if its lookup or cast throws, TextUseCase is never
     * requested.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): TextToImageUseCase {
        return TextToImageUseCase(
            repository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ImageRepository::class.java)
            ) as ImageRepository,
            textUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(TextUseCase::class.java)
            ) as TextUseCase,
        )
    }
}

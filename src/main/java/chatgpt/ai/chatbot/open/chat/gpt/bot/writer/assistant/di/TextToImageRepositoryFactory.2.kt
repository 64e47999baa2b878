/*
 * Constructs a TextToImageRepository, declared in the texttoimage use case package, from a
 * BotRepository requested from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.TextToImageRepository
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.BotRepository

class TextToImageRepositoryFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * A null or wrongly typed BotRepository result throws at the cast, before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): TextToImageRepository {
        return TextToImageRepository(
            botRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(BotRepository::class.java)
            ) as BotRepository
        )
    }
}

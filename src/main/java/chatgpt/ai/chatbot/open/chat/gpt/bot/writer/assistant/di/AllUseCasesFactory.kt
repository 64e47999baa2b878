/*
 * Builds one AllUseCases bundle from six objects taken from a Koin scope, in the shape of a
 * two-argument function from scope and parameters to a result. Five of the six types are ones that
 * other factories in this document construct: BotsUseCase, WebSearchUseCase, TextToImageUseCase,
 * TextUseCase and ModelListUseCase. ConfigProvider is the exception.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.AllUseCases
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.BotsUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.models.ModelListUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.TextToImageUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.WebSearchUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.ConfigProvider

class AllUseCasesFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * Each dependency is requested by calling the scope with two nulls and a class token made from
     * its Java class, and the result is then cast. Arguments run top to bottom, so if any request
     * or cast throws, the later ones are not made and no bundle is returned.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): AllUseCases {
        return AllUseCases(
            botsUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(BotsUseCase::class.java)
            ) as BotsUseCase,
            webSearchUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(WebSearchUseCase::class.java)
            ) as WebSearchUseCase,
            textToImageUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(TextToImageUseCase::class.java)
            ) as TextToImageUseCase,
            textUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(TextUseCase::class.java)
            ) as TextUseCase,
            configProvider = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ConfigProvider::class.java)
            ) as ConfigProvider,
            modelListUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ModelListUseCase::class.java)
            ) as ModelListUseCase
        )
    }
}

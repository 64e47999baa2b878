/*
 * Creates a ChatViewModel whose sole input is a FirebaseDataSource obtained from a call on the
 * Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters

/** Koin `factory` definition of koinUiModule that builds [ChatViewModel]. */
class KoinUiModuleFactoryOfDefault1 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * Every call constructs a new ChatViewModel object. The FirebaseDataSource it receives is
     * whatever the scope call returns, cast to that type, and a null result fails the cast.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        ChatViewModel(scope.a(null, null, FirebaseDataSource::class) as FirebaseDataSource)
}

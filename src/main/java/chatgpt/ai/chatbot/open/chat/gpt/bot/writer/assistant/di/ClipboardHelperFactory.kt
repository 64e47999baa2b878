/*
 * Constructs a ClipboardHelper and passes it the FirebaseDataSource taken from the scope as its
 * analytic argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection

class ClipboardHelperFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * The declared return type stays Any rather than ClipboardHelper, so even a direct call on
     * this class needs a cast before ClipboardHelper members can be used.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): Any {
        return ClipboardHelper(
            analytic = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(FirebaseDataSource::class.java)
            ) as FirebaseDataSource
        )
    }
}

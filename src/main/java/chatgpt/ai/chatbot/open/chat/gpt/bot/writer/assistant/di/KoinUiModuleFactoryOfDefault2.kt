/*
 * Creates a SettingsViewModel that, like the ChatViewModel definition, takes only a
 * FirebaseDataSource from a call on the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters
import settings.SettingsViewModel

/** Koin `factory` definition of koinUiModule that builds [SettingsViewModel]. */
class KoinUiModuleFactoryOfDefault2 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * A new SettingsViewModel is constructed on every invoke. A null or mistyped
     * FirebaseDataSource result throws at the cast before construction happens.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        SettingsViewModel(scope.a(null, null, FirebaseDataSource::class) as FirebaseDataSource)
}

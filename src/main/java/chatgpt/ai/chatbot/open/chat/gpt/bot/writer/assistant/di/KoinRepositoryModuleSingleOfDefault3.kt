/*
 * Creates an AppStorageProvider from a single Context produced by a call on the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters
import providers.AppStorageProvider

/** Koin `single` definition of koinRepositoryModule that builds [AppStorageProvider]. */
class KoinRepositoryModuleSingleOfDefault3 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * This has the same shape as the AppContextProvider definition and differs only in the type it
     * builds. The Context cast fails if the scope call gives null or another type.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        AppStorageProvider(scope.a(null, null, Context::class) as Context)
}

/*
 * Builds a LocalSettingsRepository from two objects, a Context and an AppSettings, each the result
 * of a call on the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.content.Context
import config.AppSettings
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import localsettings.LocalSettingsRepository
import org.koin.core.scope.Scope
import params.InjectionParameters

/** Koin `single` definition of koinRepositoryModule that builds [LocalSettingsRepository]. */
class KoinRepositoryModuleSingleOf9 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * Both scope calls run in the written order, Context first. Each result is cast to its class,
     * so a null or mistyped result throws before the constructor runs. The repository is returned
     * typed as Any to satisfy Function2<Scope, InjectionParameters, Any>.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        LocalSettingsRepository(
            scope.a(null, null, Context::class) as Context,
            scope.a(null, null, AppSettings::class) as AppSettings
        )
}

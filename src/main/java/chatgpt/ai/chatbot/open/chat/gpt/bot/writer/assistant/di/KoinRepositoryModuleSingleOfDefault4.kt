/*
 * Creates a VoiceRepository around a VoiceDataSource; unlike the neighbouring repository
 * definitions, it asks the scope for no Context.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceDataSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters
import providers.VoiceRepository

/** Koin `single` definition of koinRepositoryModule that builds [VoiceRepository]. */
class KoinRepositoryModuleSingleOfDefault4 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * Whatever object the scope call yields for VoiceDataSource is cast and handed straight to the
     * constructor. The resulting repository is returned as Any.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        VoiceRepository(scope.a(null, null, VoiceDataSource::class) as VoiceDataSource)
}

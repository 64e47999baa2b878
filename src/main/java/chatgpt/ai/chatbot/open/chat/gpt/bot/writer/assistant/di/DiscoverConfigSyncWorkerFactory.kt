package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.content.Context
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.DiscoverConfigSyncWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition. Context comes from the scope; WorkerParameters come from the parameters holder
 * that the worker factory hands in for this worker.
 */
internal class DiscoverConfigSyncWorkerFactory : Function2<Scope, ParametersHolder, DiscoverConfigSyncWorker> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DiscoverConfigSyncWorker {
        return DiscoverConfigSyncWorker(
            scope.get<Context>(),
            parametersHolder.get<WorkerParameters>()
        )
    }
}

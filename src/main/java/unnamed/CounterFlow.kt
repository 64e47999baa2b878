package unnamed

import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the app-start banner's counters read from the first-launch preferences: [counter] 1 is the
 * app activations, 2 the app launches (0 while none is stored).
 */
class CounterFlow(private val preferences: Flow<Preferences>, private val counter: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = preferences.collect {
        val key = if (counter == 1) FirstLaunchLocalDatasource.appActivateCountKey else FirstLaunchLocalDatasource.appLaunchCountKey
        collector.emit(it[key] ?: 0)
    }
}

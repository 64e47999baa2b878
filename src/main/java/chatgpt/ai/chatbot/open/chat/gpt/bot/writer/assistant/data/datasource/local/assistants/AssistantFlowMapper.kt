package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssistantConfig
import unnamed.AssistantsConfigDb

class AssistantFlowMapper(
    private val downstreamCollector: FlowCollector<List<AssistantConfig>>,
    private val datasource: AssistantsConfigLocalDatasource
) : FlowCollector<AssistantsConfigDb?> {
    /**
     * A null value or text seeds from assets on first run. If a config already exists, nothing is
     * emitted: the stored config arrives next.
     */
    override suspend fun emit(value: AssistantsConfigDb?) {
        downstreamCollector.emit(
            value?.text
                ?.let { datasource.loadAssistants(it) }
                ?: datasource.addAssistantsFromAssetsToDbIfNeed()
                ?: return
        )
    }
}

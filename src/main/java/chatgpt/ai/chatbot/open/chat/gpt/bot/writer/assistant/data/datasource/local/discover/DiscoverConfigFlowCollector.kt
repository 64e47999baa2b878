package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.DiscoverConfig
import unnamed.DiscoverConfigDb

/**
 * Turns stored rows into configs for upstream; parsing stays on the caller's dispatcher, and only
 * the bundled fallback load moves to IO.
 */
internal class DiscoverConfigFlowCollector(
    private val upstream: FlowCollector<DiscoverConfig?>,
    private val datasource: DiscoverConfigLocalDatasource
) : FlowCollector<DiscoverConfigDb?> {

    // Falls back to the bundled config when nothing is stored or the stored JSON fails to parse
    override suspend fun emit(value: DiscoverConfigDb?) = upstream.emit(value?.text
        ?.let { json -> kotlin.runCatching { datasource.parseDiscoverConfig(json) }.getOrNull() }
        ?: withContext(Dispatchers.IO) { datasource.loadBundledDiscoverConfig() })
}

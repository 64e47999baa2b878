/*
 * Wraps a collector of parsed photo case lists so it accepts stored config rows, parsing each row
 * before forwarding it upstream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PhotoCasesListState as PhotoCases
import unnamed.PhotoCasesConfig

class PhotoCasesConfigFlowMapper(
    private val upstream: FlowCollector<PhotoCases?>,
    private val dataSource: PhotoCasesConfigLocalDataSource,
) : FlowCollector<PhotoCasesConfig?> {
    override suspend fun emit(value: PhotoCasesConfig?) {
        val emitValue = if (value?.json != null) {
            dataSource.parseConfig(value.json)
        } else {
            // A null row, or a row without JSON, falls back to the bundled asset, which also gets
            // stored.
            dataSource.addConfigFromAssetsToDbIfNeed()
        }
        upstream.emit(emitValue)
    }
}

/*
 * Exports the first emitted list of chat messages, tagged with the History source.
 */
package pkg.bn

import kotlinx.coroutines.flow.first
import pkg.b.ExportChatEvent.Source

suspend fun MusicGenerationChatViewModel.exportChat() {
    val exporter = exporter
    val messagesList = messages.first()
    exporter.export(
        messagesList,
        Source.History
    )
}

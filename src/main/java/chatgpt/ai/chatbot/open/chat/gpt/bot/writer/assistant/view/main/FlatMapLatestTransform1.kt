/*
 * Streams every value of a KeyedFlow built from the owner's current settings and the given key
 * into the collector, and suspends until that flow completes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import kotlinx.coroutines.flow.emitAll
import unnamed.KeyedFlow
import unnamed.ValueEmitter

class FlatMapLatestTransform1(private val owner: InputControllerViewModel) {
    suspend fun transform(collector: ValueEmitter, key: String): Unit {
        val settings = owner.settingsFlow.settings

        // The last argument selects the mapping that KeyedFlow applies.
        collector.emitAll(KeyedFlow(settings, key, 1))
    }
}

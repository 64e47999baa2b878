/*
 * Wraps an upstream flow so that, when it is collected, each emission goes through a collector
 * wrapper chosen by the integer mode before reaching the downstream collector. The mode picks both
 * the wrapper class and the integer argument given to it. Nothing runs until collect is called,
 * and each call builds a new wrapper.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthPreferencesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the upstream values through the collector wrapper that the mode selects
class TransformingFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {
    /**
     * Suspends until the upstream completes; exceptions from the upstream or the wrapper are not
     * caught here and reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The argument is not the mode itself; for example, mode 1 passes 4 and mode 8 passes 9 to
        // MappingCollector.
        when(mode){
            0->upstream.collect(MappingCollector(collector, 1))
            1->upstream.collect(MappingCollector(collector, 4))
            2->upstream.collect(MappingCollector(collector, 5))
            3->upstream.collect(MappingCollector(collector, 6))
            4->upstream.collect(MappingCollector(collector, 7))
            // Modes 5 to 7 switch to AuthPreferencesMapper with arguments 0, 1 and 2.
            5->upstream.collect(AuthPreferencesMapper(collector, 0))
            6->upstream.collect(AuthPreferencesMapper(collector, 1))
            7->upstream.collect(AuthPreferencesMapper(collector, 2))
            8->upstream.collect(MappingCollector(collector, 9))
            9->upstream.collect(MappingCollector(collector, 12))
            10->upstream.collect(MappingCollector(collector, 13))
            11->upstream.collect(MappingCollector(collector, 14))
            12->upstream.collect(MappingCollector(collector, 15))
            13->upstream.collect(MappingCollector(collector, 16))
            14->upstream.collect(MappingCollector(collector, 17))
            15->upstream.collect(MappingCollector(collector, 18))
            16->upstream.collect(MappingCollector(collector, 19))
            17->upstream.collect(MappingCollector(collector, 21))
            18->upstream.collect(MappingCollector(collector, 22))
            19->upstream.collect(MappingCollector(collector, 23))
            20->upstream.collect(MappingCollector(collector, 26))
            21->upstream.collect(MappingCollector(collector, 29))
            // For modes 22 to 28 the argument is the mode minus 21, so mode 25 passes 4.
            22->upstream.collect(ValueMappingCollector(collector, 1))
            23->upstream.collect(ValueMappingCollector(collector, 2))
            24->upstream.collect(ValueMappingCollector(collector, 3))
            25->upstream.collect(ValueMappingCollector(collector, 4))
            26->upstream.collect(ValueMappingCollector(collector, 5))
            27->upstream.collect(ValueMappingCollector(collector, 6))
            // Mode 28 is the last explicit case; any other mode, including negative or larger
            // values, goes to ValueMappingCollector with 11.
            28->upstream.collect(ValueMappingCollector(collector, 7))
            else->upstream.collect(ValueMappingCollector(collector, 11))
        }
    }
}

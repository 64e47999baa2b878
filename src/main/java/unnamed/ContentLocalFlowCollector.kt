/*
 * Turns each upstream value, a list of content rows, into a parsed content object and passes it to
 * the downstream emitter. transformFlag is fixed at construction and picks which parser runs. Only
 * the first row's json is read, so an empty list or a null json yields null before any parser is
 * called.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource

/**
 * Коллектор локального датасорса контента
 */
internal class ContentLocalFlowCollector(
    private val downstream: ValueEmitter,
    private val datasource: ContentLocalDatasource,
    private val transformFlag: Int,
) : ValueEmitter {
    // Flags 0 and 1 pass null results on; the other flags skip them
    override suspend fun emit(value: Any?) {
        // Every branch casts value to List, so a non-list value throws ClassCastException.
        when (transformFlag) {
            0 -> {
                downstream.emit(
                    ((value as List<*>).firstOrNull() as ContentEntity?)?.json?.let {
                        datasource.parseAiModels(it)
                    }
                )
            }

            1 -> {
                downstream.emit(
                    ((value as List<*>).firstOrNull() as ContentEntity?)?.json?.let {
                        runCatching {
                            // runCatching turns a decode failure into null, so for flag 1
                            // malformed json reaches downstream as a null value.
                            datasource.json.decodeFromString(AssistantsDiscoverStructure.serializer(), it)
                        }.getOrNull()
                    }
                )
            }

            2 -> {
                downstream.emit(
                    ((value as List<*>).firstOrNull() as ContentEntity?)?.json?.let {
                        // The elvis return leaves emit before downstream.emit runs, so no value is
                        // sent for this input.
                        datasource.parseContentAssistants(it)
                    } ?: return
                )
            }

            3 -> {
                downstream.emit(
                    ((value as List<*>).firstOrNull() as ContentEntity?)?.json?.let {
                        datasource.parseImageTrends(it)
                    } ?: return
                )
            }

            else -> {
                downstream.emit(
                    ((value as List<*>).firstOrNull() as ContentEntity?)?.json?.let {
                        runCatching {
                            // A decode failure becomes null here, and the return below then drops
                            // it instead of emitting.
                            datasource.json.decodeFromString(ContentSuggestions.serializer(), it)
                        }.getOrNull()
                    } ?: return
                )
            }
        }
    }
}

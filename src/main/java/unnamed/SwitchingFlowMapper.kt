/*
 * Acts as a flow collector that emits exactly one value per input. Depending on the stage, it
 * pairs the key with the value, looks the key up in a map with a fallback, or searches an
 * assistant list for the key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to [stage] and forwards the result downstream.
class SwitchingFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val stage: Int,
) : FlowCollector<Any?> {

    /**
     * The source argument is unused. This constructor always selects stage 3.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        source: AssistantSuggestionsSource,
        key: String,
    ) : this(downstream, key, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any stage outside 0 to 4 falls to the else branch.
        when (stage) {
            0 -> {
                downstream.emit(key to (value as ChatValue))
            }

            // A present key yields the second element of each pair. A missing key yields a
            // one-element list holding DefaultFileAttachState.
            1 -> {
                downstream.emit(
                    ((value as Map<String, List<Pair<*, FileAttachState>>>)[key]
                        ?.map { it.second } ?: listOf(DefaultFileAttachState)),
                )
            }

            2 -> {
                downstream.emit((value as Map<String, Any?>)[key])
            }

            // The first assistant whose id matches must also be an AssistantEntity. Otherwise the
            // result is the fallback.
            3 -> {
                val assistant =
                    (value as List<AssistantConfig>).firstOrNull { it.id == key } as? AssistantEntity
                // A null or blank collection id trims to empty. Empty becomes "wc26_suggestions"
                // for key "wc26_ai", and "" for any other key.
                downstream.emit(
                    assistant
                        ?.welcomeSuggestionsCollectionId
                        ?.trim()
                        .orEmpty()
                        .ifEmpty {
                            if (key == "wc26_ai") "wc26_suggestions" else ""
                        },
                )
            }

            // A missing key and a null entry both become a freshly constructed default
            // configuration.
            4 -> {
                downstream.emit(
                    (value as Map<String, InputControllerConfiguration?>)[key]
                        ?: InputControllerConfiguration(),
                )
            }

            else -> {
                // Emits true only when the key is not "wc26_ai" and no assistant has that id. An
                // empty list therefore gives true for any other key.
                val assistants = value as List<AssistantConfig>
                downstream.emit(
                    key != "wc26_ai" &&
                        assistants.none { it.id == key },
                )
            }
        }
    }
}

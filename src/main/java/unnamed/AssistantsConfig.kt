/*
 * Holds the assistants to show and an add position that defaults to zero.
 */
package unnamed

internal data class AssistantsConfig(
    val visibleItems: List<AssistantDefaults>,
    val preferredAddPosition: Int = 0
)

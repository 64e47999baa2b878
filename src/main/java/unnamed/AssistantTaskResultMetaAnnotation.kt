/*
 * Immutable value pairing a pattern string with its text.
 */
package unnamed

@ClassValue
data class AssistantTaskResultMetaAnnotation(val pattern: String, val text: String) {
    companion object
}

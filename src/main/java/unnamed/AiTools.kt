/*
 * Value holder for an item list and a section list, compared field by field.
 */
package unnamed

data class AiTools(
    val items: List<Any?>,
    val sections: List<Any?>
) : AiToolsData

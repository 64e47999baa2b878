/*
 * Plain record of an integer id plus text and type strings; equality covers all three.
 */
package unnamed

data class DiscoverConfigDb(
    val id: Int,
    val text: String,
    val type: String
)

/*
 * Record of a chat's text, suggestions and item count.
 */
package unnamed

data class PendingValidation(
    val itemsCount: Int, val chatId: Long, val text: String, val category: List<Suggestion>
) {
    /**
     * Hashes the same four fields that equals compares, so equal objects still hash equally.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + itemsCount.hashCode()
        return result
    }

    override fun toString(): String =
        "PendingValidation(chatId=$chatId, text=$text, category=$category, itemsCount=$itemsCount)"
}

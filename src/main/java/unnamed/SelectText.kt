/*
 * A MessageAction holding a message id, its text and the isBotMessage flag.
 */
package unnamed

data class SelectText(
    val messageId: Long,
    val text: String,
    val isBotMessage: Boolean,
) : MessageAction

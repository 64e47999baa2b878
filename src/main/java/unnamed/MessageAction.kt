/*
 * Models the actions tapped under a chat answer as one sealed type: the data classes carry the
 * message id or text they act on, while ShareAction and FollowUpAction carry nothing.
 */
package unnamed

/** An action tapped under a chat answer. */
sealed interface MessageAction

data class CopyAllAction(val text: String) : MessageAction

data class RegenerateAction(val messageId: Long, val text: String?) : MessageAction

data class VoiceAction(val messageId: Long, val text: String, val botMessage: Boolean) : MessageAction

object ShareAction : MessageAction

data class MessageReport(val messageId: Long, val isBotMessage: Boolean) : MessageAction

object FollowUpAction : MessageAction

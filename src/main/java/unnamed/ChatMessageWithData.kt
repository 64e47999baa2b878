/*
 * Bundles a stored message, which may be null, with its attachments, links, tasks and function
 * scope states. It gives the bundle value equality over all five parts, so two bundles match only
 * when every part matches.
 */
package unnamed

class ChatMessageWithData(
    val message: ChatMessageDb?,
    val attachments: List<FileAttachmentDb>,
    val links: List<ChatLinkDb>,
    val tasks: List<TaskDb>,
    val functionScopeStates: List<FunctionScopeStateDb>
) {
    /**
     * A null message equals only another null message, and each list is compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageWithData) return false

        if (message != other.message) return false
        if (attachments != other.attachments) return false
        if (links != other.links) return false
        if (tasks != other.tasks) return false
        if (functionScopeStates != other.functionScopeStates) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message counts as 0, so the hash stays consistent with equals for bundles that
        // have no message.
        var result = message?.hashCode() ?: 0
        result = 31 * result + attachments.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + tasks.hashCode()
        result = 31 * result + functionScopeStates.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatMessageWithData(" +
                "message=$message, " +
                "attachments=$attachments, " +
                "links=$links, " +
                "tasks=$tasks, " +
                "functionScopeStates=$functionScopeStates" +
                ")"
    }
}

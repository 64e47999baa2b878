/*
 * Holds a message id and text, a LongTapFrom source and eight boolean flags. One extra flag,
 * isRegenerateVisible, is derived from four of those flags when the object is built. Equality,
 * hashing and the string form cover all ten constructor values.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom

/**
 * isFollowUpQuestionsEnabled, isWelcome and isInternalPrompt default to false; the other seven
 * values must always be passed.
 */
class LongTapParams(
    val messageId: Long,
    val text: String,
    val isBotMessage: Boolean,
    val longTapFrom: LongTapFrom,
    val isRegenerateEnabled: Boolean,
    val isFollowUpQuestionsEnabled: Boolean = false,
    val shareEnabled: Boolean,
    val isWelcome: Boolean = false,
    val isInternalPrompt: Boolean = false,
    val isIncognitoChat: Boolean
) {
    /**
     * Computed once at construction. It is true only for a bot message that is not the welcome
     * message, not an internal prompt and not in an incognito chat; isRegenerateEnabled plays no
     * part. E.g. isBotMessage=true with isIncognitoChat=true gives false.
     */
    val isRegenerateVisible = isBotMessage && !isWelcome && !isInternalPrompt && !isIncognitoChat

    /**
     * isRegenerateVisible is left out because it follows entirely from the flags compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongTapParams) return false

        if (messageId != other.messageId) return false
        if (text != other.text) return false
        if (isBotMessage != other.isBotMessage) return false
        if (longTapFrom != other.longTapFrom) return false
        if (isRegenerateEnabled != other.isRegenerateEnabled) return false
        if (isFollowUpQuestionsEnabled != other.isFollowUpQuestionsEnabled) return false
        if (shareEnabled != other.shareEnabled) return false
        if (isWelcome != other.isWelcome) return false
        if (isInternalPrompt != other.isInternalPrompt) return false
        if (isIncognitoChat != other.isIncognitoChat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isBotMessage.hashCode()
        result = 31 * result + longTapFrom.hashCode()
        result = 31 * result + isRegenerateEnabled.hashCode()
        result = 31 * result + isFollowUpQuestionsEnabled.hashCode()
        result = 31 * result + shareEnabled.hashCode()
        result = 31 * result + isWelcome.hashCode()
        result = 31 * result + isInternalPrompt.hashCode()
        result = 31 * result + isIncognitoChat.hashCode()
        return result
    }

    override fun toString(): String {
        return "LongTapParams(" +
                "messageId=$messageId, " +
                "text=$text, " +
                "isBotMessage=$isBotMessage, " +
                "longTapFrom=$longTapFrom, " +
                "isRegenerateEnabled=$isRegenerateEnabled, " +
                "isFollowUpQuestionsEnabled=$isFollowUpQuestionsEnabled, " +
                "shareEnabled=$shareEnabled, " +
                "isWelcome=$isWelcome, " +
                "isInternalPrompt=$isInternalPrompt, " +
                "isIncognitoChat=$isIncognitoChat" +
                ")"
    }
}

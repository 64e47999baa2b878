/*
 * Immutable chat choice for an image result. It exposes its fields through the ChatChoiceBase
 * accessors under other names: tool as name, status as role, scope as tool calls, credits as total
 * tokens and chunkIndex as index. Equality, hash and text cover all ten fields. Two null fields
 * count as equal.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason

class ImageContent(
    val fileId: String?,

    val imageUrl: String?,

    val imageModel: String?,

    val imagePrompt: String?,

    @JvmField
    val finishReason: FinishReason?,

    val credits: Int?,

    val scope: List<*>?,

    val tool: String?,

    val status: String?,

    val chunkIndex: Int?

) : ChatChoiceBase() {

    override fun getName(): String? {
        return tool
    }

    override fun getRole(): String? {
        return status
    }

    override fun getToolCalls(): List<*>? {
        return scope
    }

    override fun getTotalTokens(): Int? {
        return credits
    }

    override fun getIndex(): Int? {
        return chunkIndex
    }

    override fun getFinishReason(): FinishReason? {
        return finishReason
    }

    /**
     * Requires the other object to be an ImageContent; another ChatChoiceBase whose getters return
     * the same values is still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageContent) return false

        if (fileId != other.fileId) return false
        if (imageUrl != other.imageUrl) return false
        if (imageModel != other.imageModel) return false
        if (imagePrompt != other.imagePrompt) return false
        if (finishReason != other.finishReason) return false
        if (credits != other.credits) return false
        if (scope != other.scope) return false
        if (tool != other.tool) return false
        if (status != other.status) return false
        if (chunkIndex != other.chunkIndex) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null adding 0.
     * Example: if only credits = 5 is set, it becomes 5 and is then multiplied by 31 once for each
     * of the four later fields, giving 4617605.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageModel?.hashCode() ?: 0)
        result = 31 * result + (imagePrompt?.hashCode() ?: 0)
        result = 31 * result + (finishReason?.hashCode() ?: 0)
        result = 31 * result + (credits?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (tool?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (chunkIndex?.hashCode() ?: 0)

        return result
    }

    /**
     * Produces text such as Image(fileId=f1, imageUrl=null, ...), where a null field prints as the
     * word null.
     */
    override fun toString(): String {
        return StringBuilder("Image(").apply {
            append("fileId=")
            append(fileId)
            append(", ")
            append("imageUrl=")
            append(imageUrl)
            append(", ")
            append("imageModel=")
            append(imageModel)
            append(", ")
            append("imagePrompt=")
            append(imagePrompt)
            append(", ")
            append("finishReason=")
            append(finishReason)
            append(", ")
            append("credits=")
            append(credits)
            append(", ")
            append("scope=")
            append(scope)
            append(", ")
            append("tool=")
            append(tool)
            append(", ")
            append("status=")
            append(status)
            append(", ")
            append("chunkIndex=")
            append(chunkIndex)
            append(")")
        }.toString()
    }
}

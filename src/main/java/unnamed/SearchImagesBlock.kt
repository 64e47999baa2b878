/*
 * Holds one response block of image search results, plus the metadata that ResponseBlock exposes:
 * finish reason, credits, scope, tool, status, engine and chunk index. Only searchImages is
 * required, and every other field may be null. equals, hashCode and toString all cover the same
 * eight fields in constructor order.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason

class SearchImagesBlock(
    @JvmField val searchImages: ArrayList<*>,
    @JvmField val finishReason: FinishReason?,
    @JvmField val credits: Int?,
    @JvmField val scope: List<*>?,
    @JvmField val tool: String?,
    @JvmField val status: String?,
    @JvmField val engine: String?,
    @JvmField val chunkIndex: Int?
) : ResponseBlock() {

    override fun getChunkIndex(): Int? {
        return chunkIndex
    }

    override fun getCredits(): Int? {
        return credits
    }

    override fun getEngine(): String? {
        return engine
    }

    override fun getFinishReason(): FinishReason? {
        return finishReason
    }

    override fun getScope(): List<*>? {
        return scope
    }

    /**
     * finishReason is compared by identity and the rest by equals, so two blocks match only when
     * all eight fields do.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SearchImagesBlock) {
                val searchImagesBlock = other
                if (searchImages == searchImagesBlock.searchImages &&
                    finishReason === searchImagesBlock.finishReason &&
                    credits == searchImagesBlock.credits && scope == searchImagesBlock.scope &&
                    tool == searchImagesBlock.tool && status == searchImagesBlock.status &&
                    engine == searchImagesBlock.engine && chunkIndex == searchImagesBlock.chunkIndex
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun getStatus(): String? {
        return status
    }

    override fun getTool(): String? {
        return tool
    }

    /**
     * Each step adds the next field's hash, or 0 when null, and multiplies the running value by
     * 31, with Int overflow wrapping. Example: an empty list (hash 1) with all other fields null
     * gives 31, 961 and so on up to 887503681, and the final multiply by 31 wraps that to
     * 1742810335.
     */
    override fun hashCode(): Int {
        val hashCode = searchImages.hashCode() * 31
        val finishReason = this.finishReason
        val hashCode2 = (hashCode + (finishReason?.hashCode() ?: 0)) * 31
        val credits = this.credits
        val hashCode3 = (hashCode2 + (credits?.hashCode() ?: 0)) * 31
        val scope = this.scope
        val hashCode4 = (hashCode3 + (scope?.hashCode() ?: 0)) * 31
        val tool = this.tool
        val hashCode5 = (hashCode4 + (tool?.hashCode() ?: 0)) * 31
        val status = this.status
        val hashCode6 = (hashCode5 + (status?.hashCode() ?: 0)) * 31
        val engine = this.engine
        val hashCode7 = (hashCode6 + (engine?.hashCode() ?: 0)) * 31
        val chunkIndex = this.chunkIndex
        return hashCode7 + (chunkIndex?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder("SearchImagesBlock(searchImages=")
        builder.append(searchImages)
        builder.append(", finishReason=")
        builder.append(finishReason)
        builder.append(", credits=")
        builder.append(credits)
        builder.append(", scope=")
        builder.append(scope)
        builder.append(", tool=")
        builder.append(tool).append(", status=").append(status).append(", engine=")
        return builder.append(engine).append(", chunkIndex=").append(chunkIndex).append(")").toString()
    }
}

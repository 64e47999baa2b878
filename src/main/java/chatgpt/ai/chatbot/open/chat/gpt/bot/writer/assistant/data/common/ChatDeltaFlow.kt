/*
 * Turns one streamed chat delta into something that can be emitted downstream. Every non-text
 * block kind, and text of 15 characters or fewer, is wrapped unchanged in UpstreamFlow with 2.
 * Longer text becomes a LazyResult that emits its pieces one at a time when collected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import kotlinx.coroutines.delay
import unnamed.ChatChoiceBase
import unnamed.ErrorBlock
import unnamed.ImageBlock
import unnamed.ImageContent
import unnamed.LazyResult
import unnamed.MemoryItem
import unnamed.ReportRequest
import unnamed.SearchImagesBlock
import unnamed.TextBlock
import unnamed.TextChunkChoice
import unnamed.ToolBlock
import unnamed.UpstreamFlow

// Text deltas longer than 15 characters are re-emitted as 15-character chunks, 30 ms apart;
// only the last chunk keeps the trailing count.
internal fun splitLongTextFlow(delta: ChatChoiceBase) = when (delta) {
    is ImageContent,
    is TextBlock, is SearchImagesBlock, is ErrorBlock, is MemoryItem,
    is ImageBlock, is ToolBlock, is ReportRequest -> UpstreamFlow(delta, 2)
    is TextChunkChoice -> {
        val c = delta.text
        // The boundary is inclusive: 15 characters stay one delta, while 16 characters become
        // pieces of 15 and 1.
        if (c.length <= 15) UpstreamFlow(delta, 2)
        else {
            // For example, 40 characters give pieces of 15, 15 and 10, and only the third carries
            // tokenCount.
            val parts = c.chunked(15)
            LazyResult { out ->
                for ((i, part) in parts.withIndex()) {
                    // Every field except text and tokenCount is copied from the source delta.
                    out.emit(
                        TextChunkChoice(
                            text = part,
                            id = delta.id,
                            finishReason = delta.finishReason,
                            index = delta.index,
                            items = delta.items,
                            model = delta.model,
                            conversationId = delta.conversationId,
                            messageId = delta.messageId,
                            tokenCount = if (i == parts.lastIndex) delta.tokenCount else null,
                        )
                    )
                    // The pause also follows the last piece, so a 40-character delta takes about
                    // 90 ms to drain.
                    delay(30)
                }
            }
        }
    }
}

/*
 * Holds a ChatRecord and a suspend block; invoke runs the block on that record and returns its
 * result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.ChatRecord

class LockByChatLocalIdBlock(
    private val scope: ChatRecord,

    private val block: suspend (ChatRecord) -> Any,
) {

    suspend operator fun invoke(): Any {

        return block(scope)
    }
}

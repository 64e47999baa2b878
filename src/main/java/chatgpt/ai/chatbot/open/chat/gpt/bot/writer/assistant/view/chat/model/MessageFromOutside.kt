/*
 * A message reaching the chat from outside it, as one of two Serializable cases that each report a
 * TextInputSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData
import java.io.Serializable

sealed class MessageFromOutside : Serializable {
    abstract val inputSource: TextInputSource

    class MessageFromPrompts(val message: String) : MessageFromOutside() {
        /**
         * Prompt messages always report the Other source.
         */
        override val inputSource = TextInputSource.Other
    }

    /**
     * Here the caller supplies the source, plus a web-search flag and an optional file.
     */
    data class MessageFromDiscover(
        val message: String,
        override val inputSource: TextInputSource,
        val isWebSearch: Boolean,
        val fileData: FileData?
    ) : MessageFromOutside()
}

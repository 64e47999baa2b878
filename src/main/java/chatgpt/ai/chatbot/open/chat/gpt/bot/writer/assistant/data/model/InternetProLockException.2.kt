/*
 * An exception type whose instances all compare equal, plus a companion accessor that returns a
 * short array only while a prompts flag is non-negative.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.prompts.PromptsFlags

class InternetProLockException : Exception() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternetProLockException) return false
        // Any two instances count as equal whatever their message or stack trace, which is why
        // every instance shares one fixed hash code below.
        return true
    }

    override fun hashCode(): Int = 15867068

    companion object {
        // Returns the encoded shorts when the prompts flag value is non-negative, null otherwise.
        @JvmStatic
        fun getEncodedShorts(): ShortArray? {
            return if (PromptsFlags.flagValue() >= 0) encodedShorts else null
        }
    }
}

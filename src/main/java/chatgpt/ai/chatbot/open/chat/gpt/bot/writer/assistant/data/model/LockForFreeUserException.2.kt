/*
 * An exception carrying no message or cause, whose text comes from LockPopup.buildMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.popup.LockPopup

class LockForFreeUserException() : Exception() {

    /**
     * Rebuilt on each call from lockTitle() and three fixed numbers.
     */
    override fun toString():String
        =LockPopup.buildMessage(lockTitle(),
                            20,
                            24,
                            2414)
}

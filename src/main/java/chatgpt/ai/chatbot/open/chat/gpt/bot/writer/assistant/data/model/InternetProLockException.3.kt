/*
 * Defines an exception with no message whose string form comes from passing a new LockDialog to
 * PopupRenderer.show.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.popup.PopupRenderer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.LockDialog

class InternetProLockException : Exception() {

    /**
     * Each string conversion of the exception, such as when it is logged, calls PopupRenderer.show
     * again and returns its result.
     */
    override fun toString(): String {
        return PopupRenderer.show(
            LockDialog.create(),
            20,
            24,
            3080,
        )
    }
}

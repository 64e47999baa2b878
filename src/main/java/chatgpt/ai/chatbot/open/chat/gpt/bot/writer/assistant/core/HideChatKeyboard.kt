/*
 * Tells whether the keyboard should be hidden: only when it is visible and the chat's loading is
 * in progress.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import session.ChatSession

import utils.CollectionUtils

    internal object HideChatKeyboard {
        fun run(imeVisible: Boolean, chat: ChatSession?): Boolean {
            return if (!imeVisible || chat == null) {
                false
            } else {
                // A null loadingState gives false, the same as a finished load.
                chat.loadingState?.let { CollectionUtils.isInProgress(it) } == true
            }
        }
    }

/*
 * The stop button shows when forced or while the session is loading; a null session counts as not
 * loading.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import session.ChatSession
import utils.isLoading

internal fun isStopButtonVisible(forceStopLoading: Boolean, messageState: ChatSession?): Boolean {
    return forceStopLoading || (messageState?.loadingState?.isLoading() ?: false)
}

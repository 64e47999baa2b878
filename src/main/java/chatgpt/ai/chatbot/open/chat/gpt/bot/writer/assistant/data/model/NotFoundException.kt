/*
 * Exception with no message that reports the error code 404 through CodedError.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError
import markers.ErrorMarker

class NotFoundException : Exception(), CodedError, ErrorMarker {
    override val code: Int = 404
}

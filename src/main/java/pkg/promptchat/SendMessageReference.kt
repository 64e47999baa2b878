/*
 * Wraps a SendMessageInteractor so that calling this object runs it and returns its result.
 */
package pkg.promptchat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.SendMessageInteractor

internal class SendMessageReference(
    private val interactor: SendMessageInteractor,
) {
    suspend operator fun invoke(): Any? = interactor()
}

/*
 * Domain error that carries the changed access token; its exception message stays null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

data class AccessTokenHasChanged(val accessToken: String) : DomainError()

/*
 * Declares one private suspend block whose body is empty.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/**
 * Invoking it returns Unit at once, without suspending.
 */
private val checkInitialMessageSessionIdBlock: suspend () -> Unit = {}

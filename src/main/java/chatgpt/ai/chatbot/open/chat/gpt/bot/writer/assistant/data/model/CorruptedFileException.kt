/*
 * Single shared exception instance with a fixed message about a faulty file.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

data object CorruptedFileException : Exception("Something wrong with the file")

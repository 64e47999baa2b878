/*
 * Exception with a fixed message reporting an empty PDF file.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

class EmptyPdfException : Exception("pdf file is empty")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import timber.log.Timber

/** Logs the failure, if any, and hands the result on unchanged. */
fun <T> Result<T>.logError(): Result<T> = onFailure { Timber.e(it) }

/*
 * Reads the current time from a TrustedTimeProvider as epoch milliseconds and adds a blocking
 * wrapper for non-coroutine callers; JvmName makes Java see these functions as AuthTokenTime.
 */
@file:JvmName("AuthTokenTime")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import kotlinx.coroutines.runBlocking

/**
 * Suspends until the provider supplies its time, then converts that with toEpochMilli.
 */
internal suspend fun currentTimeInMillis(trustedTimeProvider: TrustedTimeProvider): Long = trustedTimeProvider.getCurrentTime().toEpochMilli()

/** currentTimeInMillis for the OkHttp interceptors. */
internal fun currentTimeInMillisBlocking(trustedTimeProvider: TrustedTimeProvider): Long =
    runBlocking { currentTimeInMillis(trustedTimeProvider) }

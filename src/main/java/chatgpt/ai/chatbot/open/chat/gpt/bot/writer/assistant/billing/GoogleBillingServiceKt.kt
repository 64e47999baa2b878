@file:JvmName("GoogleBillingServiceKt")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps each nullable value to a plain Boolean; a missing value counts as false.
fun Flow<Boolean?>.asBoolean(): Flow<Boolean> = map { it == true }

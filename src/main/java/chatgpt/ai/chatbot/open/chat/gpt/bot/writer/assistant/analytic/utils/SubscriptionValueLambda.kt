/*
 * Suspending function that ignores its scope and returns "Premium" when the flag is set, else
 * "No".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils

import bb.CoroutineScope

class SubscriptionValueLambda(private val isPremium: Boolean) : suspend (CoroutineScope) -> String {
  override suspend fun invoke(CoroutineScope: CoroutineScope) = if (isPremium) "Premium" else "No"
}

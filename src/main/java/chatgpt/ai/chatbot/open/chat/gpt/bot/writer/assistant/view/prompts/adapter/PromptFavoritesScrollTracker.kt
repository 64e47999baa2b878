/*
 * Starts favorites tracking by waiting 1.5 seconds, then recording impressions only.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter

import kotlinx.coroutines.delay

internal suspend fun PromptViewHolder.startFavoritesScrollTracker() {
    delay(1500L)

    trackFavoriteImpressions()
}

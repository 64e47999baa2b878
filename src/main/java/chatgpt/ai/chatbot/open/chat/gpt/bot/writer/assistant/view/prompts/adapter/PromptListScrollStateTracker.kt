/*
 * After a list scroll-state change, waits 1.5 seconds, then records visibility and impressions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter

import kotlinx.coroutines.delay

internal suspend fun PromptViewHolder.onListScrollStateChanged() {
    delay(1500L)

    trackListVisibility()
    trackListImpressions()
}

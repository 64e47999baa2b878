/*
 * Emits a new OpenTextToImage event on events, with no gating checks.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.OpenTextToImage

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.navigateToTextToImage() {
    events.send(OpenTextToImage())
}

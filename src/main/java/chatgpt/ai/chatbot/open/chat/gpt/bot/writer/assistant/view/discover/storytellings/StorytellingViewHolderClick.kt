/*
 * Click handler that passes the holder's current item to its onClick, ignoring taps while the item
 * is null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

import storytellingsui.StorytellingViewHolder

class StorytellingViewHolderClick(
  private val holder: StorytellingViewHolder,
) : () -> Unit {
  override fun invoke() {
    val item = holder.item ?: return
    holder.onClick(item)
  }
}

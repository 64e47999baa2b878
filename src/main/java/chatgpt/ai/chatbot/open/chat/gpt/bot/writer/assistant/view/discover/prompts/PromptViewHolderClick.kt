/*
 * Click handler that passes the holder's item, cast to PromptItem, to its onClick and skips a null
 * item.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.prompts

import promptsmodel.PromptItem
import promptsui.PromptsViewHolder

class PromptViewHolderClick(
  private val holder: PromptsViewHolder,
) : () -> Unit {
  override fun invoke() {
    // Only null returns early; a non-null item of another type makes the cast throw
    // ClassCastException.
    val item = holder.item as PromptItem? ?: return
    holder.onClick(item)
  }
}

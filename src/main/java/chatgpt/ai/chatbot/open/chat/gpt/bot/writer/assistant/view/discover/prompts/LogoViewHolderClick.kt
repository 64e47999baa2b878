/*
 * Click handler that passes the holder's current item to its onClick, doing nothing while the item
 * is null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.prompts

import promptsui.PromptsViewHolder

class LogoViewHolderClick(
  private val holder: PromptsViewHolder,
) : () -> Unit {
  override fun invoke() {
    val item = holder.item ?: return
    holder.onClick(item)
  }
}

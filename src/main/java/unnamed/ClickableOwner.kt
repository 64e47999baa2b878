package unnamed

import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemHistoryCardBinding
import state.AssistantHistoryItem

/**
 * A chat card of the history list: a tap opens the chat ([clickAction]), the dots open its menu
 * ([menuAction]); while the chat is being deleted the dots give way to a progress.
 */
class ClickableOwner(
    private val binding: ItemHistoryCardBinding,
    private val clickAction: HistoryFragmentAction,
    private val menuAction: HistoryFragmentAction,
) : BindableViewHolder(binding.root) {

    override fun bind(item: ContentItem) {
        val session = item as ChatSession
        binding.chatTitle.text = session.title.ifEmpty { binding.root.context.getString(R.string.history_untitled_chat) }
        binding.chatDate.text = session.description
        binding.chatDate.isVisible = session.description.isNotEmpty()
        binding.pin.isVisible = session.isPinned
        binding.avatarGroup.isVisible = item is AssistantHistoryItem
        if (item is AssistantHistoryItem) binding.avatar.setImageResource(item.iconRes)
        binding.isDeleting.isVisible = session.isDeleted
        binding.dots.isVisible = !session.isDeleted
        binding.root.setOnClickListener { if (!session.isDeleted) clickAction.invoke(session) }
        binding.dots.setOnClickListener { menuAction.invoke(session) }
    }
}

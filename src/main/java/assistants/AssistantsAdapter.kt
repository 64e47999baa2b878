package assistants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAssistantsListBinding

/**
 * The assistants list: a card with its title per assistant (a locked one marked PRO); a tap hands the
 * assistant to [onClick]. [itemWidth] sets each card's width (-1 fills the row), null keeps the layout's.
 */
class AssistantsAdapter(
    private val onClick: (AssistantItem) -> Unit,
    private val itemWidth: Int?,
) : ListAdapter<AssistantItem, AssistantViewHolder>(AssistantDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistantViewHolder {
        val binding = ItemAssistantsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemWidth?.let { binding.root.layoutParams.width = it }
        return AssistantViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: AssistantViewHolder, position: Int) = holder.bind(getItem(position))

    private object AssistantDiff : DiffUtil.ItemCallback<AssistantItem>() {
        override fun areItemsTheSame(oldItem: AssistantItem, newItem: AssistantItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AssistantItem, newItem: AssistantItem) = oldItem == newItem
    }
}

package assistants

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAssistantsListBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.CommonAssistantClickAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.ProAssistantClickAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.WebOwlAssistantClickAction

/** An assistant's card: its title, the PRO mark when locked; a tap goes to [onClick] through the card kind's click action. */
class AssistantViewHolder(
    private val binding: ItemAssistantsListBinding,
    val onClick: (AssistantItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /** The assistant shown, null until bound. */
    var assistant: AssistantItem? = null
        private set

    init {
        binding.root.setOnClickListener {
            val item = assistant
            when {
                item?.pro == true -> WebOwlAssistantClickAction(this)
                item?.locked == true -> ProAssistantClickAction(this)
                else -> CommonAssistantClickAction(this)
            }.invoke()
        }
    }

    fun bind(item: AssistantItem) {
        assistant = item
        binding.title.text = item.title
        binding.proIcon.isVisible = item.locked
    }
}

/*
 * Shows the storytellings as cards. ListAdapter diffs each new list with StorytellingDiff, and
 * each holder is built with the click callback. Binding stores the story in the holder and shows
 * its title.
 */
package storytellingsui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemStorytellingBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings.StorytellingViewHolderClick
import storytellingsmodel.Storytelling

/** The storytellings grid: a card with its title per story; a tap hands the story to [onStorytellingClick]. */
class StorytellingsAdapter(
    private val onStorytellingClick: (Storytelling) -> Unit,
) : ListAdapter<Storytelling, StorytellingViewHolder>(StorytellingDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StorytellingViewHolder(
        ItemStorytellingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onStorytellingClick,
    )

    override fun onBindViewHolder(holder: StorytellingViewHolder, position: Int) = holder.bind(getItem(position))

    private object StorytellingDiff : DiffUtil.ItemCallback<Storytelling>() {
        // Identity is the id, and contents use equals, so a story with the same id but changed
        // data is rebound in place.
        override fun areItemsTheSame(oldItem: Storytelling, newItem: Storytelling) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Storytelling, newItem: Storytelling) = oldItem == newItem
    }
}

class StorytellingViewHolder(
    private val binding: ItemStorytellingBinding,
    val onClick: (Storytelling) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /** The story shown, null until bound. */
    var item: Storytelling? = null
        private set

    init {
        // Set once, when the holder is made. The click gets the holder itself, whose item changes
        // with each bind.
        binding.root.setOnClickListener { StorytellingViewHolderClick(this).invoke() }
    }

    fun bind(storytelling: Storytelling) {
        // item is set before the title, and it stays null for a holder that was never bound.
        item = storytelling
        binding.title.text = storytelling.title
    }
}

/*
 * Shows a list of strings as tappable chips; each submitted list is diffed by Diff, and only rows
 * that change are bound again through onBindViewHolder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** The prompt pieces picked into the image chat's input, one chip each; a tap hands the piece to [onClick]. */
class PreviewAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<String, PreviewAdapter.PreviewHolder>(Diff) {

    class PreviewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The item layout's root must itself be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder =
        PreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detached_prompt, parent, false) as TextView)

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        val prompt = getItem(position)
        holder.text.text = prompt
        /**
         * The listener captures the string bound now, so when a recycled holder is bound to
         * another row its listener is replaced.
         */
        holder.text.setOnClickListener { onClick(prompt) }
    }

    private object Diff : DiffUtil.ItemCallback<String>() {
        /**
         * Strings are their own identity: equal strings count as the same item, so two identical
         * pieces in one list cannot be told apart.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}

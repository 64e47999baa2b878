/*
 * Shows the suggested questions as a row of text views and fills each with its suggestion text.
 * The diff treats the suggestion text as a row's identity and full equality as its content, so an
 * item that changes but keeps its text is bound again in place rather than removed and inserted. A
 * tap hands back the item bound at that moment.
 */
package assistantchat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import suggestions.SuggestionItem

/** The assistant chat's row of suggested questions; a tap hands the suggestion to [onSuggestionClick]. */
class Wc26SuggestionsAdapter(private val onSuggestionClick: (SuggestionItem) -> Unit) :
    ListAdapter<SuggestionItem, Wc26SuggestionsAdapter.Holder>(Diff) {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The item layout's root must be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wc26_suggestion, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.textView.text = item.suggest
        /**
         * The listener holds this exact item, so it is replaced whenever a recycled holder is
         * bound again.
         */
        holder.textView.setOnClickListener { onSuggestionClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<SuggestionItem>() {
        /**
         * Two suggestions with the same text count as the same item, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem) = oldItem.suggest == newItem.suggest
        /**
         * Equality covers the whole item, so a change in any field makes the row be bound again.
         */
        override fun areContentsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem) = oldItem == newItem
    }
}

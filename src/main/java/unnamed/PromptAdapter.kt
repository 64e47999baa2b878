/*
 * Shows prompt suggestions, each row a TextView with the first case-insensitive match of
 * partToHighlight in bold. A tap passes that row's prompt to onClick. Diff lets ListAdapter rebind
 * only the changed rows when a new list is submitted.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** The prompt suggestions under the chat input; the part of each prompt that matched the typed text is bold. */
class PromptAdapter(private val onClick: (InputPromptUi) -> Unit) :
    ListAdapter<InputPromptUi, PromptAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_input_prompt, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val prompt = getItem(position)
        val text = SpannableString(prompt.promptText)
        /**
         * For example, with promptText "Write a Poem" and partToHighlight "poem", start is 8 and
         * the bold span covers 8 to 12.
         */
        val start = prompt.promptText.indexOf(prompt.partToHighlight, ignoreCase = true)
        /**
         * A result of -1 means no match, so no span is set. An empty part would match at 0 with
         * zero length, so it is skipped as well.
         */
        if (start >= 0 && prompt.partToHighlight.isNotEmpty()) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, start + prompt.partToHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.text.text = text
        /**
         * The listener is set again on every bind, so a recycled row reports its current prompt.
         */
        holder.text.setOnClickListener { onClick(prompt) }
    }

    private object Diff : DiffUtil.ItemCallback<InputPromptUi>() {
        /**
         * Rows are matched by prompt text alone, and contents are compared by full equality.
         */
        override fun areItemsTheSame(oldItem: InputPromptUi, newItem: InputPromptUi) = oldItem.promptText == newItem.promptText

        override fun areContentsTheSame(oldItem: InputPromptUi, newItem: InputPromptUi) = oldItem == newItem
    }
}

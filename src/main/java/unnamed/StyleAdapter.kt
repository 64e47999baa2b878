/*
 * Binds style items into single-TextView rows of a RecyclerView list. The list is diffed by each
 * item's idKey and then by whole-item equality, so changing which style is selected rebinds those
 * rows in place. The enabled check runs once per bind, so a change to it reaches a row only when
 * that row is bound again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem

/**
 * The edit screen's row of styles: each shows its title, the selected one marked; a tap hands the
 * style to [onClick] while [isEnabled] says taps act.
 */
class StyleAdapter(
    private val isEnabled: () -> Boolean,
    private val onClick: (StyleItem) -> Unit,
) : ListAdapter<StyleItem, StyleAdapter.Holder>(Diff) {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * The layout's root must be a TextView, or the cast throws; the RecyclerView attaches the row
     * itself, hence false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_style_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.setText(item.titleTextRes)
        holder.view.isSelected = item.isSelected
        holder.view.setOnClickAnimation(isEnabled()) { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<StyleItem>() {
        override fun areItemsTheSame(oldItem: StyleItem, newItem: StyleItem) = oldItem.idKey == newItem.idKey
        override fun areContentsTheSame(oldItem: StyleItem, newItem: StyleItem) = oldItem == newItem
    }
}

package chatui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.HintInfo

/** The main chat's row of suggestions: each hint's title, a tap hands the hint to [onClick]. */
class SuggestionsAdapter(items: List<Any>, private val onClick: (Any) -> Unit) :
    RecyclerView.Adapter<SuggestionsAdapter.Holder>() {

    var items: List<Any> = items
        private set

    fun submit(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = (item as? HintInfo)?.title ?: item.toString()
        holder.textView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}

/** Gives the suggestions to [adapter]: 1 shows the list it is handed, 0 empties it. */
class SuggestionsAdapterCallback(private val adapter: SuggestionsAdapter, private val mode: Int) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = adapter.submit(if (mode == 1) items else emptyList())
}

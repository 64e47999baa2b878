/*
 * Shows a mixed list in a RecyclerView grid. AiPhotoCardEvent items become bound trend cards, and
 * any other item becomes a bare, empty View. getItemViewType decides the kind, and both
 * onCreateViewHolder and spanSizeLookup read it, so a non-card item fills the whole row while a
 * card takes one column. DiffUtil matches cards by id and other items by equality.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemTrendCollectionBinding
import coil3.ImageLoader
import coil3.load

/**
 * The trend collection's grid (TrendCollectionFragment): [TrendPackSource] heads it across the whole
 * row, then one card a trend (its preview, title and, when locked, the PRO mark); a tapped card goes to
 * [listener].
 */
class TrendCollectionAdapter(
    private val imageLoader: ImageLoader,
    private val listener: (AiPhotoCardEvent) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Two cards with the same id count as one item even when their fields differ;
     * areContentsTheSame then decides whether that row is rebound.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        oldItem == newItem || oldItem is AiPhotoCardEvent && newItem is AiPhotoCardEvent && oldItem.id == newItem.id

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}) {

    override fun getItemViewType(position: Int) = if (getItem(position) is AiPhotoCardEvent) TYPE_TREND else TYPE_PACK

    /** The head takes all [spanCount] columns, a card one. */
    fun spanSizeLookup(spanCount: Int) = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (getItemViewType(position) == TYPE_TREND) 1 else spanCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_TREND) {
            TrendHolder(ItemTrendCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-card row has nothing to bind. The cast to TrendHolder below is only reached for
        // cards, whose view type created that holder.
        val trend = getItem(position) as? AiPhotoCardEvent ?: return
        val binding = (holder as TrendHolder).binding
        binding.image.load(trend.beforeImageUrl, imageLoader)
        binding.title.text = trend.title
        binding.badge.visibility = if (trend.isNewTrend) View.VISIBLE else View.GONE
        // The listener receives the item that was bound here, so a later rebind replaces the click
        // target together with the row.
        binding.root.setOnClickListener { listener(trend) }
    }

    class TrendHolder(val binding: ItemTrendCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_PACK = 0
        const val TYPE_TREND = 1
    }
}

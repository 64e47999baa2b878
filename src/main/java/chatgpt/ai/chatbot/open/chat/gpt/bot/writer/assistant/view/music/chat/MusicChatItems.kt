/*
 * Defines the music chat's two kinds of row and a ListAdapter that draws them. Request rows show
 * the user's text; track rows show the prompt, the genre, the length and three buttons. View type
 * 1 picks the track layout and 0 the request layout. Binding wires a row tap to onItemClick and
 * the track buttons to the listeners map. DiffUtil matches rows by id and redraws a row when any
 * field changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType

/** A row of the music chat. */
sealed interface Item {
    /**
     * Diff matches rows by this id, so it must be unique across both kinds of row in one list.
     */
    val id: Long

    /** What the user asked for. */
    data class TextItem(override val id: Long, val text: String) : Item

    /** The generated track: its description, genre, length and audio file. */
    data class AudioItem(override val id: Long, val prompt: String, @StringRes val genre: Int, val duration: Int, val audioUrl: String) : Item
}

/**
 * The music chat's rows. The track's buttons report to [listeners] (play/pause, share, download);
 * the other callbacks are the chat's actions in the order the screen gives them.
 */
class MusicChatAdapter(
    private val onRetry: () -> Unit,
    private val onCopy: () -> Unit,
    private val onItemClick: (Item) -> Unit,
    private val onReport: () -> Unit,
    private val onPremium: () -> Unit,
    private val onClose: () -> Unit,
) : ListAdapter<Item, RecyclerView.ViewHolder>(Diff) {

    /**
     * The map is read when a button is tapped, not when the row is bound, so replacing it also
     * changes rows already on screen. A type missing from the map leaves its button doing nothing.
     */
    var listeners: Map<ListenerType, (Item) -> Unit> = emptyMap()

    /**
     * Track rows are type 1 and request rows type 0. onCreateViewHolder picks the layout by this
     * number.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is Item.AudioItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_music_chat_track else R.layout.item_music_chat_request
        // The holder caches no views, so onBindViewHolder looks up each view with findViewById on
        // every bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        // Each bind replaces the listener, so a recycled view reports the item that is bound to it
        // now.
        view.setOnClickListener { onItemClick(item) }
        when (item) {
            is Item.TextItem -> view.findViewById<TextView>(R.id.text).text = item.text
            is Item.AudioItem -> {
                val context = view.context
                view.findViewById<TextView>(R.id.title).text = item.prompt
                // The genre resource is resolved to text first and then formatted with the
                // duration. For example, Pop and 15 become the two arguments of
                // music_chat_track_details.
                view.findViewById<TextView>(R.id.details).text =
                    context.getString(R.string.music_chat_track_details, context.getString(item.genre), item.duration)
                listOf(R.id.playPause to ListenerType.MUSIC_PLAY_PAUSE, R.id.share to ListenerType.MUSIC_SHARE, R.id.download to ListenerType.MUSIC_DOWNLOAD)
                    .forEach { (id, type) -> view.findViewById<View>(id).setOnClickListener { listeners[type]?.invoke(item) } }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }
}

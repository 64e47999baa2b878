/*
 * A FrameLayout around the RecyclerView from view_chat that shows chat messages, keeps newly
 * appended rows in view and tells onLastItemVisibleListener whether the adapter's last position is
 * on screen. That check runs after every scroll and every layout change of the list, and it reads
 * whichever LinearLayoutManager is installed at the time. Setting autoScrollEnabled installs a
 * fresh manager with stackFromEnd. Setting adapter registers an observer that scrolls to the end.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View.OnLayoutChangeListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewChatBinding as ChatViewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import unnamed.ChatMessageAdapter
import unnamed.BaseMessageUi
import unnamed.SpacingItemDecoration

class ChatView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Set to true in onRestoreInstanceState before the superclass restores; nothing in this class
     * resets it.
     */
    var hasRestoredState = false

    val viewBinding =
        ChatViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_chat, this))

    /**
     * A var because the autoScrollEnabled setter replaces it, and updateLastItemVisibility queries
     * this field, so it must stay the same manager chatRv uses.
     */
    private var layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    private val itemDecoration = SpacingItemDecoration(DensityConverter.dpToPx(8))

    private val layoutChangeListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateLastItemVisibility() }


    var onLastItemVisibleListener: OnLastItemVisibleListener = OnLastItemVisibleListener { }

    var autoScrollEnabled: Boolean = false
        set(value) {
            // Returning on an unchanged value avoids building and installing a new layout manager
            // for nothing.
            if (field == value) return
            field = value
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply { stackFromEnd = value }
            viewBinding.chatRv.layoutManager = layoutManager
        }


    var adapter: ChatMessageAdapter? = null
        set(value) {
            field = value
            viewBinding.chatRv.adapter = value
            // PREVENT_WHEN_EMPTY keeps saved scroll state pending until the adapter has items.
            value?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // New rows at the end, such as a sent question or the answer that follows it,
                // bring the end of the conversation into view.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Scrolls only when the inserted range reaches the end: with 5 rows and 2
                    // inserted at 5, 5 + 2 >= 7, so it scrolls to 6; one row inserted at 0 into 7
                    // gives 1 < 7, so no scroll.
                    if (positionStart + itemCount >= value.itemCount) viewBinding.chatRv.scrollToPosition(value.itemCount - 1)
                }
            })
        }


    fun updateLastItemVisibility() {
        // With nothing laid out this is RecyclerView.NO_POSITION (-1), and a null or empty adapter
        // also gives 0 - 1 = -1, so an empty chat reports the last item as visible.
        val lastItemVisible = layoutManager.findLastVisibleItemPosition()

        // The last item counts as visible when the layout shows the adapter's last position
        val isLastItemVisible = lastItemVisible == (adapter?.itemCount ?: 0) - 1
        onLastItemVisibleListener.onLastItemVisible(isLastItemVisible)
    }

    var loading: Boolean = false
        set(value) {
            // Only stores the flag; nothing here reacts to it.
            field = value
        }


    init {
        with(viewBinding.chatRv) {
            // Change animations are off, inserted rows fade in over 90 ms and removed rows vanish
            // at once.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
                addDuration = 90L
                removeDuration = 0L
            }
            // The qualified this picks ChatView's manager field rather than the RecyclerView's own
            // layoutManager property.
            layoutManager = this@ChatView.layoutManager
            addItemDecoration(itemDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateLastItemVisibility()
            })
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /** Told whether the end of the conversation is on screen. */
    fun interface OnLastItemVisibleListener {
        fun onLastItemVisible(isVisible: Boolean)
    }

    companion object {
        @JvmStatic
        fun hasItemsAfter(adapter: ChatMessageAdapter, itemIndex: Int): Boolean {
            val items = adapter.currentList
            val itemListIndex = itemIndex

            if (itemListIndex < items.size) {
                val itemsAfter = items.subList(itemListIndex + 1, items.size)
                return itemsAfter.firstOrNull { item -> item is BaseMessageUi } != null
            }
            return false
        }


        const val INITIAL_STATE = 0

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        hasRestoredState = true
        super.onRestoreInstanceState(state)
    }
}

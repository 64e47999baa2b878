package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import adapter.ChatItemAnimator
import adapter.ChatItemDecoration
import adapter.ChatMessageAdapter
import adapter.SkeletonItem
import adapter.SourceLinksItem
import adapter.UserMessageItem
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.ChatLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import common.ScrollVisibilityListener
import databinding.ChatViewBinding
import listener.AdapterStateListener
import listener.ChatLayoutChangeListener
import listener.ChatScrollListener
import listener.OnLastItemVisibleListener
import model.ResponseItem

class ChatView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var hasRestoredState = false

    val viewBinding =
        ChatViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_chat, this))

    private var layoutManager = ChatLinearLayoutManager(RecyclerView.VERTICAL, false)

    private val itemDecoration = ChatItemDecoration(1)

    private val layoutChangeListener = ChatLayoutChangeListener(this, 0)


    var onLastItemVisibleListener: OnLastItemVisibleListener = ScrollVisibilityListener(20)

    /**
     * The flag reaches the layout manager only through its constructor, so a new one is built. The
     * early return avoids resetting the list layout when the value is unchanged.
     */
    var autoScrollEnabled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Keeps the field in step with the RecyclerView, because updateLastItemVisibility
            // reads this field.
            layoutManager = ChatLinearLayoutManager(RecyclerView.VERTICAL, value)
            viewBinding.chatRv.layoutManager = layoutManager
        }


    var adapter: ChatMessageAdapter? = null
        set(value) {
            field = value
            viewBinding.chatRv.adapter = value
            // Scroll-state restoration is held back until the adapter has items, so a restored
            // position is not applied to an empty list.
            value?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            value?.let { adapter ->
                adapter.m(AdapterStateListener(this, adapter))
            }
        }


    fun updateLastItemVisibility() {
        val firstItemVisible = when {
            layoutManager.t -> layoutManager.O0()
            else -> layoutManager.P0()
        }

        // The item counts as last when it matches either end position of the layout manager
        val isLastItemVisible =
            firstItemVisible == layoutManager.j1() || firstItemVisible == layoutManager.k1()
        onLastItemVisibleListener.onLastItemVisible(isLastItemVisible)
    }

    var loading: Boolean = false
        set(value) {
            field = value
        }


    init {
        with(viewBinding.chatRv) {
            itemAnimator = ChatItemAnimator().apply {
                g = false
                e = 90L
                f = 0L
            }
            // The receiver is qualified because, inside with(chatRv), the bare name would refer to
            // the RecyclerView's own property.
            layoutManager = this@ChatView.layoutManager
            addItemDecoration(itemDecoration)
            addOnScrollListener(ChatScrollListener(0, this, this@ChatView))
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    companion object {
        @JvmStatic
        fun hasItemsAfter(adapter: ChatMessageAdapter, itemIndex: Int): Boolean {
            val items = adapter.currentList
            val itemListIndex = itemIndex

            if (itemListIndex < items.size) {
                val itemsAfter = items.subList(itemListIndex, items.size)
                return itemsAfter.firstOrNull { item ->
                    item is ResponseItem ||
                            item is UserMessageItem ||
                            item is SkeletonItem ||
                            item is SourceLinksItem
                } != null
            }
            return false
        }


        const val INITIAL_STATE = 0

    }

    /**
     * Set before delegating, and set even when state is null, so any restore call counts.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        hasRestoredState = true
        super.onRestoreInstanceState(state)
    }
}

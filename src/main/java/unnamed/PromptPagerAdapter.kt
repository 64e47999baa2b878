/*
 * Adapts a list of prompt pages into two kinds of page view: a plain prompt list and a favorites
 * page with an empty state. Each page is a PromptViewHolder that owns a nested prompts adapter.
 * Binding moves the page's scroll tracker to the new item id, cancels the holder's job and submits
 * the item's prompts. All holders share viewPool and the constructor callbacks. Holders join
 * activeHolders and receive currentTab on attach, and leave it with their job cancelled on detach.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter.PromptViewHolder
import com.google.android.material.button.MaterialButton

public class PromptPagerAdapter(
    public val lifecycleOwner: LifecycleOwner,
    public val onItemSelected: (Any?) -> Unit,
    public val onBookmarkClick: (Any?) -> Unit,
    public val onPromptClick: (Any?) -> Unit,
    public val promptStore: CacheViewModel,
    public val onMoreClick: MoreAction,
    public val onCopyClick: CopyAction,
) : AsyncListAdapter<PromptPagerItem, ItemHolder2>(DiffCallbacks.PROMPT_PAGER_ITEMS) {
    /**
     * Each holder reads this tab index in onViewAttachedToWindow. Assigning a new value does not
     * by itself update holders that are already attached.
     */
    public var currentTab: Int = 0
    public val viewPool: SharedViewPool = SharedViewPool()
    /**
     * Holds the holders currently attached to the window, in attach order and without duplicates.
     * Only the attach and detach callbacks below change it.
     */
    public val activeHolders: LinkedHashSet<PromptViewHolder> = LinkedHashSet()

    /**
     * List pages map to view type 1 and favorites pages to 2, the only two values
     * onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PromptPagerListItem -> 1
            is PromptPagerFavoritesItem -> 2
        }
    }

    override fun onBindViewHolder(holder: ItemHolder2, position: Int) {
        val viewHolder = holder as PromptViewHolder
        val item = getItem(position)
        // Variant 0 is bound as a favorites page, with its binding cast to
        // PromptPagerFavoritesBinding. Any other variant is bound as a list page.
        when (viewHolder.variant) {
            0 -> {
                val store = viewHolder.promptStore
                val binding = viewHolder.binding as PromptPagerFavoritesBinding
                // A recycled holder still carries the tracker from its previous item. Removing it
                // first stops that old listener from recording scroll positions under the previous
                // item's id.
                val previousFavoritesListener = viewHolder.scrollListener as RecyclerView.OnScrollListener?
                if (previousFavoritesListener != null) {
                    binding.recycler.removeOnScrollListener(previousFavoritesListener)
                }
                viewHolder.scrollListener = ScrollPositionTracker.attach(store, binding.recycler, item.id)
                viewHolder.currentItem = item
                // Stops work started for the previous item before the new prompts are submitted.
                viewHolder.job?.cancel()
                viewHolder.promptsAdapter.submitList(item.prompts, CommitCallback(29, viewHolder, item))
                val isEmpty = item.prompts.isEmpty()
                val emptyView: View = binding.empty
                // The animation runs only when visibility actually changes. Example: a page that
                // had prompts and now has none sees not-visible against isEmpty true, so the empty
                // view fades from alpha 0 to 1 while translationY goes from Dimensions.toPx(60) to
                // 0 over 300 ms.
                if ((emptyView.visibility == View.VISIBLE) != isEmpty) {
                    if (isEmpty) {
                        // Fade the empty state in while sliding it up
                        val set = AnimatorSet()
                        val alphaAnimator = ObjectAnimator.ofFloat(emptyView, "alpha", 0.0f, 1.0f)
                        val translationAnimator =
                            ObjectAnimator.ofFloat(emptyView, "translationY", Dimensions.toPx(60), 0.0f)
                        set.duration = 300L
                        set.playTogether(alphaAnimator, translationAnimator)
                        set.start()
                    } else {
                        // Full opacity is restored before the view is hidden, so it is not left at
                        // a partial alpha from an unfinished fade.
                        emptyView.alpha = 1.0f
                    }
                }
                // Visibility is set on every bind, after the check above, so the next bind
                // compares against the state this one leaves.
                emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            else -> {
                val promptsAdapter = viewHolder.promptsAdapter
                val binding = viewHolder.binding as PromptPagerListBinding
                val store = viewHolder.promptStore
                val previousListener = viewHolder.scrollListener as RecyclerView.OnScrollListener?
                if (previousListener != null) {
                    binding.recycler.removeOnScrollListener(previousListener)
                }
                viewHolder.scrollListener = ScrollPositionTracker.attach(store, binding.recycler, item.id)
                // When the holder is rebound to a different page id, the nested list is cleared
                // first, so the new prompts are not diffed against the previous page's prompts.
                // Rebinding the same id keeps the old list as the diff base.
                if (item.id != viewHolder.currentItem?.id) {
                    promptsAdapter.submitList(null)
                }
                viewHolder.currentItem = item
                viewHolder.job?.cancel()
                promptsAdapter.submitList(item.prompts, PromptCommitCallback(0, viewHolder, item))
            }
        }
    }

    /**
     * Type 1 inflates the list layout and type 2 the favorites layout. Any other type goes to
     * CoroutineErrors.fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 {
        if (viewType != 1) {
            if (viewType != 2) {
                CoroutineErrors.fail("Unknown viewType $viewType")
            }
            val inflate = ViewUtils.inflateLayout(parent, R.layout.prompt_pager_favorites_item, parent, false)

            // viewId is reassigned before each lookup. When a lookup returns null, it still holds
            // that missing view's ID, and that is the resource name reported below.
            var viewId = R.id.bottom_separator
            val viewSeparator = ViewFinder.findView(viewId, inflate)
            if (viewSeparator != null) {
                viewId = R.id.description
                val descriptionView = ViewFinder.findView(viewId, inflate) as TextView?
                if (descriptionView != null) {
                    viewId = R.id.empty
                    val linearLayout2 = ViewFinder.findView(viewId, inflate) as LinearLayout?
                    if (linearLayout2 != null) {
                        viewId = R.id.empty_bookmark_icon
                        val imageView = ViewFinder.findView(viewId, inflate) as ImageView?
                        if (imageView != null) {
                            viewId = R.id.emptyButton
                            val materialButton = ViewFinder.findView(viewId, inflate) as MaterialButton?
                            if (materialButton != null) {
                                viewId = R.id.recycler
                                val recyclerView = ViewFinder.findView(viewId, inflate) as RecyclerView?
                                if (recyclerView != null) {
                                    viewId = R.id.title
                                    val titleView = ViewFinder.findView(viewId, inflate) as TextView?
                                    if (titleView != null) {
                                        val binding = PromptPagerFavoritesBinding(
                                            inflate as FrameLayout,
                                            viewSeparator,
                                            linearLayout2,
                                            imageView,
                                            materialButton,
                                            recyclerView
                                        )
                                        return PromptViewHolder(
                                            binding,
                                            lifecycleOwner,
                                            onItemSelected,
                                            onBookmarkClick,
                                            promptStore,
                                            viewPool,
                                            onPromptClick,
                                            onMoreClick,
                                            onCopyClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val resourceName = inflate.resources.getResourceName(viewId)
            ErrorReporter.reportMissingView("Missing required view with ID: " + resourceName)
        }
        // View type 1 skips the favorites block and inflates the list layout here.
        val inflate2 = ViewUtils.inflateLayout(parent, R.layout.prompt_pager_list_item, parent, false)

        var resId2 = R.id.bottom_separator
        val view2 = ViewFinder.findView(resId2, inflate2)
        if (view2 != null) {
            resId2 = R.id.recycler
            val recyclerView = ViewFinder.findView(resId2, inflate2) as RecyclerView?
            if (recyclerView != null) {
                val binding2 = PromptPagerListBinding(
                    inflate2 as FrameLayout,
                    view2,
                    recyclerView, 1
                )
                return PromptViewHolder(
                    binding2,
                    lifecycleOwner,
                    onItemSelected,
                    onBookmarkClick,
                    promptStore,
                    viewPool,
                    onMoreClick,
                    onCopyClick
                )
            }
        }

        val resourceName2 = inflate2.resources.getResourceName(resId2)
        ErrorReporter.reportMissingView("Missing required view with ID: " + resourceName2)
    }

    override fun onViewAttachedToWindow(holder: ItemHolder2) {
        val viewHolder = holder as PromptViewHolder
        activeHolders.add(viewHolder)
        // Each newly attached holder is synced to the adapter's current tab.
        viewHolder.updateCurrentTab(currentTab)
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder2) {
        val viewHolder = holder as PromptViewHolder
        activeHolders.remove(viewHolder)
        // A page's work is cancelled as soon as it leaves the window, and binding cancels it again
        // before submitting new prompts.
        viewHolder.job?.cancel()
    }
}

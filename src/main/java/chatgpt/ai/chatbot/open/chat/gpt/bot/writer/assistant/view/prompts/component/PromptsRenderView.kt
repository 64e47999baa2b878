/*
 * Hosts a tabbed pager of prompt pages under a divider, inflated from a layout and looked up once
 * into a binding. setup() has to run first: it builds the pager adapter from the PromptEvents
 * callbacks and the store, replays any bottom inset set earlier, wires the ViewPager2 and attaches
 * a tab binder. setState() then hands tab lists to that adapter, and a second setup() call is
 * refused. refreshItemAt() and resetItemAt() find holders in the pager's inner RecyclerView by
 * adapter position to start or reset their tracking.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter.PromptViewHolder
import com.google.android.material.tabs.TabLayout
import unnamed.Checks
import unnamed.CoroutineErrors
import unnamed.DeferredAction2
import unnamed.ImageBinding
import unnamed.MultiplexedCallback
import unnamed.PageChangeListener
import unnamed.PromptEvents
import unnamed.PromptPagerAdapter
import unnamed.PromptStateUi
import unnamed.PromptStore
import unnamed.TabPagerBinder
import unnamed.ViewFinder

public class PromptsRenderView @JvmOverloads public constructor(
  context: Context,
  attributes: android.util.AttributeSet? = null,
  defStyleAttr: Int = 0,
) : android.widget.FrameLayout(context, attributes, defStyleAttr) {
  /**
   * Built once in init from the freshly inflated children, so it must be assigned after the
   * inflate call.
   */
  public val binding: ImageBinding

  /**
   * Stays null until setup(); setState() relies on it to tell whether setup has happened.
   */
  private var adapter: PromptPagerAdapter? = null

  private var initialized = false

  private var pendingSubTabIndex: Int? = null

  /**
   * Stores the inset and copies it into the adapter only when one exists and differs. For example,
   * setting 48 when adapter.currentTab is 0 makes currentTab 48 and calls setBottomPadding(48) on
   * every active holder, while setting 48 again only stores it. Before setup() only the field
   * changes.
   */
  public var contentBottomInset: Int = 0
    set(value) {
      field = value
      val currentAdapter = adapter
      if (currentAdapter != null && currentAdapter.currentTab != value) {
        currentAdapter.currentTab = value
        currentAdapter.activeHolders.forEach { holder -> holder.setBottomPadding(value) }
      }
    }

  init {
    // Inflating into this view first is what lets createBinding() find the three children below.
    android.view.LayoutInflater.from(context).inflate(R.layout.view_prompts_render, this)

    binding = createBinding()
  }

  /**
   * Looks up each required child by ID; for any that is missing, Checks.fail receives the ID's
   * resource name.
   */
  private fun createBinding(): ImageBinding {
    val viewId = R.id.divider
    val divider = ViewFinder.find(viewId, this)
    if (divider == null) {
      Checks.fail("Missing required view with ID: " + resources.getResourceName(viewId))
    }

    val viewId_1 = R.id.tabLayout
    val tabLayout = ViewFinder.find(viewId_1, this) as TabLayout?
    if (tabLayout == null) {
      Checks.fail("Missing required view with ID: " + resources.getResourceName(viewId_1))
    }

    val viewId_2 = R.id.viewPager
    val viewPager = ViewFinder.find(viewId_2, this) as ViewPager2?
    if (viewPager == null) {
      Checks.fail("Missing required view with ID: " + resources.getResourceName(viewId_2))
    }
    return ImageBinding(this, divider, tabLayout, viewPager, 10)
  }

  public fun setup(
    owner: LifecycleOwner,
    listener: PromptEvents,
    promptStore: PromptStore,
    isPageSwipeEnabled: Boolean,
  ) {
    // The adapter reference doubles as the only-once guard for setup().
    var existingAdapter = adapter
    if (existingAdapter != null) {
      CoroutineErrors.fail("PromptsRenderView.setup() must be called only once")
    }
    val newAdapter = PromptPagerAdapter(
      lifecycleOwner = owner,
      onPromptClick = listener::onPromptClick,
      onFavoriteClick = listener::onToggleFavorite,
      onEmptyFavoritesClick = listener::onEmptyFavoritesClick,
      promptStore = promptStore,
      onScrollStopped = listener::onFeedScroll,
      onCardShown = listener::onCardShown,
    )

    // Replays an inset set before setup(), since the setter skipped the adapter while it was still
    // null.
    val bottomPaddingPx = contentBottomInset
    if (newAdapter.currentTab != bottomPaddingPx) {
      newAdapter.currentTab = bottomPaddingPx
      newAdapter.activeHolders.forEach { holder -> holder.setBottomPadding(bottomPaddingPx) }
    }

    existingAdapter = newAdapter
    // Stored before the pager is wired, so later setState() and inset changes reach this adapter.
    adapter = existingAdapter
    with(binding.viewPager as ViewPager2) {
      adapter = newAdapter
      // With swipes off, pages still change through tabs and setCurrentSubTab().
      isUserInputEnabled = isPageSwipeEnabled
      registerOnPageChangeCallback(
        PageChangeListener(listener, 2),
      )
    }
    with(binding) {
      val mediator =
        TabPagerBinder(
          tabLayout = tabLayout as TabLayout,
          viewPager = viewPager as ViewPager2,
          onTabSelected = MultiplexedCallback(19, newAdapter, this@PromptsRenderView),
          1,
        )
      // Attached only after the pager has its adapter, so the tabs can follow its pages.
      mediator.attach()
    }
  }

  public fun setState(state: PromptStateUi) {
    // Stops setState() calls made before setup().
    val returnValue: PromptPagerAdapter =
      adapter
        ?: run {
          CoroutineErrors.fail("PromptsRenderView.setup() must be called before setState()")
        }
    val submitListSuccess = DeferredAction2(1, this, state)
    // The completion callback captures this view and the submitted state.
    returnValue.submitListWithCallback(state.tabs, submitListSuccess)
  }

  public fun setCurrentSubTab(currentTab: Int) {
    // ViewPager2's one-argument setCurrentItem scrolls smoothly to the page.
    with(binding.viewPager as ViewPager2) { setCurrentItem(currentTab) }
  }

  public fun setPendingSubTabIndex(index: Int) {
    pendingSubTabIndex = index
  }

  public fun refreshItemAt(position: Int) {
    // ViewPager2 keeps its RecyclerView as child 0; if the holder at that position isn't laid out,
    // the lookup yields null and nothing happens.
    val childAt = (binding.viewPager as ViewPager2).getChildAt(0)
    val holder = (childAt as? androidx.recyclerview.widget.RecyclerView)
      ?.findViewHolderForAdapterPosition(position)
    if (holder is PromptViewHolder) {
      holder.startScrollTracker()
    }
  }

  /**
   * Cancels the holder's running scroll job, then restarts favorite tracking for viewKind 0 or
   * list tracking for any other kind.
   */
  public fun resetItemAt(position: Int) {
    val childAt = (binding.viewPager as ViewPager2).getChildAt(0)
    val holder = (childAt as? androidx.recyclerview.widget.RecyclerView)
      ?.findViewHolderForAdapterPosition(position)
    if (holder is PromptViewHolder) {
      when {
        holder.viewKind == 0 -> {
          val job = null
          // A null cause gives the default cancellation.
          holder.scrollJob?.cancel(job)
          holder.trackFavoriteVisibility()
        }
        else -> {
          val job = null
          holder.scrollJob?.cancel(job)
          holder.trackListVisibility()
        }
      }
    }
  }

  public fun setDividerVisible(visible: Boolean) {
    // GONE also frees the divider's space in the layout.
    binding.divider.setVisibility(if (visible) View.VISIBLE else View.GONE)
  }

  companion object {
    public const val DEFAULT_POSITION: Int = 0
  }
}

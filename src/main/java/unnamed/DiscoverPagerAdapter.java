/*
 * A RecyclerView adapter for the discover page with four row kinds: a pager header, an agents row,
 * a prompts tab and a prompts grid. getItemViewType maps each item class to a fixed code.
 * onCreateViewHolder turns that code into a holder and hands it only the callbacks and stores that
 * row uses. onBindViewHolder then pushes the item's data into the holder. Attached holders are
 * tracked in boundHolders and each gets scrollPosition on attach. The header holder's loadJob is
 * cancelled both on rebind and on detach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NestedHorizontalScrollHost;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoverPagerAdapter extends RecyclerViewAdapter
{
    public final LifecycleOwner owner;
    public final Function1 onItemClick;
    public final Function1 onAgentClick;
    public final PromptStore repository;
    public final MoreAction viewModelStore;
    public final TripleArgFunction coroutineScope;
    public final Function2 onAgentsChanged;
    public final Function0 onAgentsRefresh;
    public final Function2 onPromptsChanged;
    public final Function0 onPromptsRefresh;
    public final Function2 onSubTabChanged;
    public final Function0 onSubTabRefresh;
    public final Function0 onSearchRefresh;
    public final Function1 onItemVisible;
    public final Function1 onItemHidden;
    public final Theme theme;
    public final Function0 onPromptsTabRefresh;
    public final coil3.a imageLoader;
    public final Function2 onSubmit;
    /**
     * Public and written nowhere in this class, so holders receive 0 from setIndex until a caller
     * assigns it.
     */
    public int scrollPosition;
    /**
     * Holds the holders currently attached to the window, in attach order. Entries are added on
     * attach and removed on detach, so a holder is present only while attached. Being a set,
     * re-attaching the same holder adds no duplicate.
     */
    public final LinkedHashSet boundHolders;
    
    /**
     * Calls getClass on repository, theme and imageLoader first, so a null one throws
     * NullPointerException before any field is set. The other callbacks and owner get no such
     * check here.
     */
    public DiscoverPagerAdapter(final LifecycleOwner owner, final Function1 onItemClick, final Function1 onAgentClick, final PromptStore repository, final MoreAction viewModelStore, final TripleArgFunction coroutineScope, final Function2 onAgentsChanged, final Function0 onAgentsRefresh, final Function2 onPromptsChanged, final Function0 onPromptsRefresh, final Function2 onSubTabChanged, final Function0 onSubTabRefresh, final Function0 onSearchRefresh, final Function1 onItemVisible, final Function1 onItemHidden, final Theme theme, final Function0 onPromptsTabRefresh, final coil3.a imageLoader, final Function2 onSubmit) {
        repository.getClass();
        theme.getClass();
        imageLoader.getClass();
        super(ChatDiffCallback.DISCOVER_ITEMS);
        this.owner = owner;
        this.onItemClick = onItemClick;
        this.onAgentClick = onAgentClick;
        this.repository = repository;
        this.viewModelStore = viewModelStore;
        this.coroutineScope = coroutineScope;
        this.onAgentsChanged = onAgentsChanged;
        this.onAgentsRefresh = onAgentsRefresh;
        this.onPromptsChanged = onPromptsChanged;
        this.onPromptsRefresh = onPromptsRefresh;
        this.onSubTabChanged = onSubTabChanged;
        this.onSubTabRefresh = onSubTabRefresh;
        this.onSearchRefresh = onSearchRefresh;
        this.onItemVisible = onItemVisible;
        this.onItemHidden = onItemHidden;
        this.theme = theme;
        this.onPromptsTabRefresh = onPromptsTabRefresh;
        this.imageLoader = imageLoader;
        this.onSubmit = onSubmit;
        this.boundHolders = new LinkedHashSet();
    }
    
    /**
     * Header rows are 460, agents rows 560, the prompts tab 660 and the prompts grid 760. These
     * codes must match the checks in onCreateViewHolder. Any other item class goes to unreachable,
     * and 0 is returned only if that call returns.
     */
    @Override
    public final int getItemViewType(final int n) {
        final Ratable ratable = (Ratable)this.getItem(n);
        if (ratable instanceof PagerHeaderItem) {
            return 460;
        }
        if (ratable instanceof AgentsItem) {
            return 560;
        }
        if (ratable instanceof PromptsTabItem) {
            return 660;
        }
        if (ratable instanceof PromptsItem) {
            return 760;
        }
        UnexpectedValueReporter.unreachable();
        return 0;
    }
    
    @Override
    public final void onBindViewHolder(final ItemHolder2 itemHolder2, final int n) {
        // The header branch trusts the item type. The other three branches also check the item
        // type, so a holder paired with the wrong item kind binds nothing.
        final IndexedViewHolder indexedViewHolder = (IndexedViewHolder)itemHolder2;
        final Ratable ratable = (Ratable)this.getItem(n);
        if (indexedViewHolder instanceof PagerHeaderViewHolder) {
            final PagerHeaderViewHolder pagerHeaderViewHolder = (PagerHeaderViewHolder)indexedViewHolder;
            // A load started for the previous item is cancelled before the new list is submitted
            // to the recycled holder.
            final kotlinx.coroutines.d job = pagerHeaderViewHolder.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            // A header row must hold a non-null PagerHeaderItem: getClass throws on null and the
            // cast throws on any other item.
            ratable.getClass();
            final PagerHeaderItem pagerHeaderItem = (PagerHeaderItem)ratable;
            pagerHeaderViewHolder.binding.recyclerView.setItemAnimator(new ListItemAnimator());
            // The item's nested list goes to the holder's own inner adapter, with a TaskRunner2
            // built from the holder and item passed alongside it.
            pagerHeaderViewHolder.pagerAdapter.submitList(pagerHeaderItem.items, new TaskRunner2(pagerHeaderViewHolder, pagerHeaderItem));
        }
        else if (indexedViewHolder instanceof AgentsViewHolder && ratable instanceof AgentsItem) {
            ((MutableValueState)((AgentsViewHolder)indexedViewHolder).agentsState).setValue(((AgentsItem)ratable).agents);
        }
        else if (indexedViewHolder instanceof PromptsViewHolder && ratable instanceof PromptsTabItem) {
            // For the prompts tab, the pending sub-tab index is read from the holder's
            // onInsetChange callback on every bind. That callback must return a Number or the cast
            // throws.
            final PromptsViewHolder promptsViewHolder = (PromptsViewHolder)indexedViewHolder;
            final PromptsRenderView promptsRenderView = (PromptsRenderView)promptsViewHolder.binding.content;
            promptsRenderView.setPendingSubTabIndex(((Number)promptsViewHolder.onInsetChange.invoke()).intValue());
            promptsRenderView.setState(((PromptsTabItem)ratable).state);
        }
        else if (indexedViewHolder instanceof AssistantsGridViewHolder && ratable instanceof PromptsItem) {
            final AssistantsGridViewHolder assistantsGridViewHolder = (AssistantsGridViewHolder)indexedViewHolder;
            assistantsGridViewHolder.selectionListener = (PromptsItem)ratable;
            // With null content nothing is submitted, so the grid keeps whatever list it showed
            // before.
            final ChatValue b = ((PromptsItem)ratable).content;
            if (b != null) {
                final Iterable f = b.items;
                // Copies the content items in order while dropping every TrendPackSource. For
                // example, items [A, T, B] with T a TrendPackSource submit [A, B]. Each item must
                // be an Identifiable4 or the cast throws, and a null item passes the check and is
                // kept.
                final ArrayList list = new ArrayList();
                for (final Object next : f) {
                    if (!(((Identifiable4)next) instanceof TrendPackSource)) {
                        list.add(next);
                    }
                }
                assistantsGridViewHolder.adapter.submitList(list, new TaskRunner2(assistantsGridViewHolder, 1));
            }
        }
    }
    
    @Override
    public final ItemHolder2 onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Read once up front because both the header and the agents holders take them.
        final MoreAction viewModelStore = this.viewModelStore;
        final TripleArgFunction coroutineScope = this.coroutineScope;
        if (n == 460) {
            // Header and grid rows inflate the same PromptPagerListBinding and differ only in the
            // holder built on it.
            final PromptPagerListBinding a = PromptPagerListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            final Function1 onAgentClick = this.onAgentClick;
            final PromptStore promptStore = this.repository;
            final LifecycleOwner owner = this.owner;
            final Function1 onItemClick = this.onItemClick;
            return new PagerHeaderViewHolder(a, owner, onItemClick, onAgentClick, promptStore, viewModelStore, coroutineScope);
        }
        if (n == 560) {
            // The agents layout is inflated without attaching it, and its composeView child is
            // then looked up. The root is used for both NestedHorizontalScrollHost arguments of
            // the binding, so the root must be that type or the cast throws.
            final View inflateLayout = ViewUtils.inflateLayout(viewGroup, R.layout.discover_pager_agents_item, viewGroup, false);
            final ComposeView composeView = (ComposeView)ViewFinder.find(R.id.composeView, inflateLayout);
            if (composeView != null) {
                final Function1 onItemHidden = this.onItemHidden;
                final PromptStore repository = this.repository;
                final Function2 onAgentsChanged = this.onAgentsChanged;
                final Function0 onAgentsRefresh = this.onAgentsRefresh;
                final Function2 onPromptsChanged = this.onPromptsChanged;
                final Function0 onPromptsRefresh = this.onPromptsRefresh;
                final Function2 onSubTabChanged = this.onSubTabChanged;
                final Function0 onSubTabRefresh = this.onSubTabRefresh;
                final Function0 onSearchRefresh = this.onSearchRefresh;
                final Function1 onItemVisible = this.onItemVisible;
                return new AgentsViewHolder(new AgentsItemBinding((NestedHorizontalScrollHost)inflateLayout, composeView, (NestedHorizontalScrollHost)inflateLayout), onAgentsChanged, onAgentsRefresh, onPromptsChanged, onPromptsRefresh, onSubTabChanged, onSubTabRefresh, onSearchRefresh, onItemVisible, onItemHidden, repository, coroutineScope, viewModelStore);
            }
            // If the composeView id is missing, throwNullPointer reports its resource name, and
            // the null return is reached only if that call returns.
            Checks.throwNullPointer("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(R.id.composeView)));
            return null;
        }
        else if (n == 660) {
            // The inflated root itself must be a PromptsRenderView; it fills both view arguments
            // of the binding and is later read back as binding.content on bind.
            final View inflateLayout2 = ViewUtils.inflateLayout(viewGroup, R.layout.view_discover_pager_prompts_tab, viewGroup, false);
            if (inflateLayout2 != null) {
                final ButtonBinding buttonBinding = new ButtonBinding((PromptsRenderView)inflateLayout2, (PromptsRenderView)inflateLayout2, 11);
                final PromptStore repository2 = this.repository;
                final Function0 onPromptsTabRefresh = this.onPromptsTabRefresh;
                final LifecycleOwner owner2 = this.owner;
                final Theme theme = this.theme;
                return new PromptsViewHolder(buttonBinding, owner2, theme, repository2, onPromptsTabRefresh);
            }
            // A null root is reported as rootView through throwNullPointer.
            Checks.throwNullPointer("rootView");
            return null;
        }
        else {
            if (n == 760) {
                final PromptPagerListBinding a2 = PromptPagerListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                // Only grid rows get the image loader and the submit callback; no other row kind
                // uses them.
                final coil3.a imageLoader = this.imageLoader;
                final Function2 onSubmit = this.onSubmit;
                final PromptStore repository3 = this.repository;
                return new AssistantsGridViewHolder(a2, repository3, imageLoader, onSubmit);
            }
            CoroutineErrors.illegalArgument(BooleanUtils.withPrefix(n, "Unknown viewType "));
            return null;
        }
    }
    
    @Override
    public final void onViewAttachedToWindow(final ItemHolder2 itemHolder2) {
        final IndexedViewHolder indexedViewHolder = (IndexedViewHolder)itemHolder2;
        this.boundHolders.add(indexedViewHolder);
        indexedViewHolder.setIndex(this.scrollPosition);
        if (indexedViewHolder instanceof AgentsViewHolder) {
            final AgentsViewHolder agentsViewHolder = (AgentsViewHolder)indexedViewHolder;
            // The compose content is set only once per holder.
            if (!agentsViewHolder.contentSet) {
                agentsViewHolder.contentSet = true;
                ((ComposeView)agentsViewHolder.binding.composeView).setContent(new androidx.compose.runtime.internal.a(741829193, new AgentsContent(agentsViewHolder, 0), true));
            }
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final ItemHolder2 itemHolder2) {
        final IndexedViewHolder indexedViewHolder = (IndexedViewHolder)itemHolder2;
        this.boundHolders.remove(indexedViewHolder);
        if (indexedViewHolder instanceof PagerHeaderViewHolder) {
            final kotlinx.coroutines.d job = ((PagerHeaderViewHolder)indexedViewHolder).loadJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

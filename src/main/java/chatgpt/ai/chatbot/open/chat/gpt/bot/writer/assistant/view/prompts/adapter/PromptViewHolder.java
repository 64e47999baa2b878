/*
 * Binds one pager page that shows prompts in a RecyclerView, in one of two layouts: favorites
 * (kind 0, with action and close buttons) or a plain list (kind 1). Each constructor builds a
 * PromptAdapter from the click callbacks, sets up the RecyclerView with the shared view pool and
 * empty view, and attaches a PromptScrollListener of the same kind. Later methods either switch on
 * kind or cast binding to one layout's type, so favorites-only methods must run only on kind-0
 * holders and list-only methods only on kind-1 holders. The tracking methods do nothing until item
 * is set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.d;

import unnamed.Action2;
import unnamed.Cancellable2;
import unnamed.ChatFragmentUtils;
import unnamed.FavoritesTrackerCallback;
import unnamed.FeedNameCompanion;
import unnamed.HasRootView;
import unnamed.ItemHolder2;
import unnamed.ListTrackerCallback;
import unnamed.MoreAction;
import unnamed.PromptAdapter;
import unnamed.PromptClickListener;
import unnamed.PromptPagerFavoritesBinding;
import unnamed.PromptPagerItem;
import unnamed.PromptPagerListBinding;
import unnamed.RecycledViewPool;
import unnamed.RecyclerItemAction;
import unnamed.RecyclerViews;
import unnamed.TranslationRepository;
import unnamed.UiHelpers2;
import unnamed.ViewItemAction;

public final class PromptViewHolder extends ItemHolder2 {

    public static final int DEFAULT_STATE;

    public static final int INITIAL_STATE = 0;

    /**
     * Page currently bound. Each tracking method returns early while it is null, because the feed
     * name comes from its id.
     */
    public PromptPagerItem item;

    /**
     * Fixed by the constructor that ran: 0 for the favorites binding, 1 for the list binding. It
     * picks which binding cast setBottomPadding uses and which coroutine body the scroll tracker
     * launches.
     */
    public final int kind;

    public final HasRootView binding;

    public final LifecycleOwner lifecycleOwner;

    public final Function1 onPromptClick;

    public final Function1 onPromptAction;

    public final MoreAction actionBinder;

    public final Action2 actionHandler;

    public final TranslationRepository itemStore;

    public final PromptAdapter promptAdapter;

    /**
     * Only the favorites constructor assigns this, so on a list holder it stays null.
     */
    public Object onSelectionChanged;

    /**
     * Current tracking coroutine. Before assigning a new job, both startScrollTracker and the
     * scroll listener cancel the old one, so two trackers never hold this reference at once.
     */
    public Cancellable2 scrollJob;

    /**
     * Last value given to setBottomPadding, 0 until then. Every tracking call passes it on to the
     * RecyclerViews helpers.
     */
    public int bottomPadding;

    static {
        DEFAULT_STATE = 0;
    }

    public PromptViewHolder(PromptPagerFavoritesBinding promptPagerFavoritesBinding, LifecycleOwner lifecycleOwner, Function1 onPromptClick, Function1 onPromptAction, TranslationRepository translationRepository, RecycledViewPool recycledViewPool, Function1 onSelectionChanged, MoreAction actionBinder, Action2 actionHandler) {
        // The favorites root is cast to FrameLayout before it is handed to the base holder.
        super((FrameLayout) promptPagerFavoritesBinding.root);
        this.kind = 0;
        this.binding = promptPagerFavoritesBinding;
        this.lifecycleOwner = lifecycleOwner;
        this.onPromptClick = onPromptClick;
        this.onPromptAction = onPromptAction;
        this.itemStore = translationRepository;
        this.onSelectionChanged = onSelectionChanged;
        this.actionBinder = actionBinder;
        this.actionHandler = actionHandler;
        this.promptAdapter = new PromptAdapter(lifecycleOwner, onPromptClick, onPromptAction);
        RecyclerView recyclerView = (RecyclerView) promptPagerFavoritesBinding.recyclerView;
        Context context = recyclerView.getContext();
        // The same recycledViewPool can be passed to several holders, and the empty view goes
        // along with the adapter.
        UiHelpers2.setupRecyclerView(recyclerView, context, this.promptAdapter, recycledViewPool, promptPagerFavoritesBinding.emptyView);
        // The listener's kind 0 matches this holder's kind, so when the list settles it launches
        // the favorites tracker.
        recyclerView.j(new PromptScrollListener(this, 0));
        ((MaterialButton) promptPagerFavoritesBinding.actionButton).setOnClickListener(new PromptClickListener(this, 0));
        ((ImageView) promptPagerFavoritesBinding.closeButton).setOnClickListener(new PromptClickListener(this, 1));
    }

    /**
     * Stores the padding first so later tracking calls see it, then changes only the bottom side.
     * For example, i = 48 keeps the current left, top and right padding and sets the bottom to 48.
     */
    public final void setBottomPadding(int i) {
        this.bottomPadding = i;
        HasRootView binding = this.binding;
        switch (this.kind) {
            case 0:
                View recyclerView = (RecyclerView) ((PromptPagerFavoritesBinding) binding).recyclerView;
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), i);
                return;
            default:
                View recyclerView2 = ((PromptPagerListBinding) binding).recyclerView;
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), recyclerView2.getPaddingRight(), i);
                return;
        }
    }

    /**
     * Starts tracking without waiting for a scroll to settle. Any running job is cancelled first,
     * and the launched body is chosen by kind in the same way as in the scroll listener.
     */
    public final void startScrollTracker() {
        int kind = this.kind;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        switch (kind) {
            case 0:
                d dVar = this.scrollJob;
                if (dVar != null) {
                    dVar.cancel(null);
                }
                this.scrollJob = ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new PromptFavoritesViewHolder$startScrollTracker$1(this, null), 3);
                return;
            default:
                d dVar2 = this.scrollJob;
                if (dVar2 != null) {
                    dVar2.cancel(null);
                }
                this.scrollJob = ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new PromptListViewHolder$startScrollTracker$1(this, null), 3);
                return;
        }
    }

    /**
     * Favorites-only: binding is cast to PromptPagerFavoritesBinding, so calling this on a list
     * holder throws ClassCastException.
     */
    public void trackFavoriteImpressions() {
        PromptPagerItem promptPagerItem = this.item;
        if (promptPagerItem == null) {
            return;
        }
        // The feed name is derived from the bound item's id and passed into the per-item action
        // together with this holder.
        String feedName = FeedNameCompanion.nameForId(promptPagerItem.getId());
        PromptPagerFavoritesBinding promptPagerFavoritesBinding = (PromptPagerFavoritesBinding) this.binding;
        RecyclerViews.trackVisiblePrompts((RecyclerView) promptPagerFavoritesBinding.recyclerView, new FavoritesTrackerCallback(this, 0), new RecyclerItemAction(28, this, feedName), this.bottomPadding);
    }

    /**
     * List-only counterpart of trackFavoriteImpressions: it casts binding to
     * PromptPagerListBinding and uses the list callback.
     */
    public void trackListImpressions() {
        PromptPagerItem promptPagerItem = this.item;
        if (promptPagerItem == null) {
            return;
        }
        String feedName = FeedNameCompanion.nameForId(promptPagerItem.getId());
        PromptPagerListBinding promptPagerListBinding = (PromptPagerListBinding) this.binding;
        RecyclerViews.trackVisiblePrompts(promptPagerListBinding.recyclerView, new ListTrackerCallback(this, 1), new RecyclerItemAction(29, this, feedName), this.bottomPadding);
    }

    /**
     * Favorites-only, like trackFavoriteImpressions, but it goes through trackLastVisiblePrompt
     * with a ViewItemAction instead of trackVisiblePrompts.
     */
    public void trackFavoriteVisibility() {
        PromptPagerItem promptPagerItem = this.item;
        if (promptPagerItem == null) {
            return;
        }
        String feedName = FeedNameCompanion.nameForId(promptPagerItem.getId());
        PromptPagerFavoritesBinding promptPagerFavoritesBinding = (PromptPagerFavoritesBinding) this.binding;
        RecyclerViews.trackLastVisiblePrompt((RecyclerView) promptPagerFavoritesBinding.recyclerView, new FavoritesTrackerCallback(this, 1), new ViewItemAction(9, this, feedName), this.bottomPadding);
    }

    /**
     * List-only counterpart of trackFavoriteVisibility.
     */
    public void trackListVisibility() {
        PromptPagerItem promptPagerItem = this.item;
        if (promptPagerItem == null) {
            return;
        }
        String feedName = FeedNameCompanion.nameForId(promptPagerItem.getId());
        PromptPagerListBinding promptPagerListBinding = (PromptPagerListBinding) this.binding;
        RecyclerViews.trackLastVisiblePrompt(promptPagerListBinding.recyclerView, new ListTrackerCallback(this, 0), new ViewItemAction(10, this, feedName), this.bottomPadding);
    }

    /**
     * List layout: no action or close button is wired, and onSelectionChanged is never assigned.
     */
    public PromptViewHolder(PromptPagerListBinding promptPagerListBinding, LifecycleOwner lifecycleOwner, Function1 onPromptClick, Function1 onPromptAction, TranslationRepository translationRepository, RecycledViewPool recycledViewPool, MoreAction actionBinder, Action2 actionHandler) {
        super(promptPagerListBinding.root);
        this.kind = 1;
        this.binding = promptPagerListBinding;
        this.lifecycleOwner = lifecycleOwner;
        this.onPromptClick = onPromptClick;
        this.onPromptAction = onPromptAction;
        this.itemStore = translationRepository;
        this.actionBinder = actionBinder;
        this.actionHandler = actionHandler;
        this.promptAdapter = new PromptAdapter(lifecycleOwner, onPromptClick, onPromptAction);
        RecyclerView recyclerView = promptPagerListBinding.recyclerView;
        Context context = recyclerView.getContext();
        UiHelpers2.setupRecyclerView(recyclerView, context, this.promptAdapter, recycledViewPool, promptPagerListBinding.emptyView);
        // Kind 1 matches this holder, so the scroll listener launches the list tracker.
        recyclerView.j(new PromptScrollListener(this, 1));
    }
}

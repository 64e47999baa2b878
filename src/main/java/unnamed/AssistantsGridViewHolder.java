/*
 * Shows a list inside a page holder as a three-column grid fed by a TrendCollectionAdapter. The
 * constructor does all setup once: it wraps the click callback with this holder in a SwitchLambda,
 * gives the list equal left and right padding from a dimension resource, and installs the grid
 * layout manager and adapter. It then hands the list to ChatUiMapper and RecyclerViews for further
 * setup, and setIndex later changes only the bottom padding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function2;

public final class AssistantsGridViewHolder extends IndexedViewHolder {
    public final PromptPagerListBinding binding;
    public final CacheViewModel lifecycleOwner;
    public AssistantSelectionListener selectionListener;
    public final TrendCollectionAdapter adapter;

    public AssistantsGridViewHolder(PromptPagerListBinding binding, CacheViewModel lifecycleOwner, coil3.a imageLoader, Function2 onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.adapter = new TrendCollectionAdapter(imageLoader, new SwitchLambda(0, this, onClick));
        RecyclerView recyclerView = binding.list;
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.assistants_grid_list_item_horizontal_offset);
        // With clipping off, items stay drawn while scrolling through the padded edges instead of
        // being cut at the padding line.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(dimensionPixelSize, recyclerView.getPaddingTop(), dimensionPixelSize, recyclerView.getPaddingBottom());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.container.getContext(), 3);
        gridLayoutManager.K = new GridSpanLookup(this, 0);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        ChatUiMapper.configureRecycler(lifecycleOwner, recyclerView, 760);
        RecyclerViews.attachScrollListener(recyclerView, null, binding.scrollAnchor);
    }

    @Override
    public final void setIndex(int index) {
        // The index is applied as bottom padding in pixels, and the left, top and right padding
        // are kept.
        View view = this.binding.list;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), index);
    }
}

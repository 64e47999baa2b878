/*
 * Shows a list of PhotoCasesPromptUi rows in a RecyclerView. Each row is inflated from
 * photo_cases_prompt_item, its child views are located one by one, and they are wrapped in a
 * ClickableViewHolder that carries the shared click callback. Binding copies the title,
 * description and icon into the row and records the item on the holder. List updates are diffed by
 * PROMPT_DIFF.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoCasesPromptAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function1 onItemClick;

    /**
     * The same onItemClick is given to every holder this adapter creates.
     */
    public PhotoCasesPromptAdapter(Function1<? super PhotoCasesPromptUi, Unit> function1) {
        super(PROMPT_DIFF);
        this.onItemClick = function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_cases_prompt_item, viewGroup, false);
        int missingId = R.id.arrow;
        // Each lookup first records its id in missingId, so the exception below names the first
        // view not found, for example title when the other three exist.
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.arrow, inflateLayout);
        if (imageView != null) {
            missingId = R.id.description;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.description, inflateLayout);
            if (textView != null) {
                missingId = R.id.icon;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.icon, inflateLayout);
                if (imageView2 != null) {
                    missingId = R.id.title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.title, inflateLayout);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's root must
                        // be one.
                        return new ClickableViewHolder(new ItemBinding((ConstraintLayout) inflateLayout, textView, imageView2, textView2), this.onItemClick);
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClickableViewHolder clickableViewHolder = (ClickableViewHolder) viewHolder;
        // The list must hold only PhotoCasesPromptUi, or this cast throws ClassCastException.
        PhotoCasesPromptUi prompt = (PhotoCasesPromptUi) getItem(position);
        // Holders are recycled, so the stored item is replaced on every bind to match the row now
        // shown.
        clickableViewHolder.item = prompt;
        ItemBinding binding = clickableViewHolder.binding;
        binding.title.setText(prompt.getTitle());
        binding.description.setText(prompt.getDescription());
        binding.icon.setImageResource(prompt.getIcon());
    }

    /** Rows are told apart by their case (id), and redrawn when anything they show changes. */
    public static final DiffUtil.ItemCallback<Object> PROMPT_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Both items are cast, and getId() on the old item must be non-null.
            return ((PhotoCasesPromptUi) oldItem).getId().equals(((PhotoCasesPromptUi) newItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Whether a row redraws depends on PhotoCasesPromptUi's own equals.
            return oldItem.equals(newItem);
        }
    };
}

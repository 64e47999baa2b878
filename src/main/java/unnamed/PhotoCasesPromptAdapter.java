package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function1;

/**
 * List adapter for photo-case prompts. Clicks reach onItemClick through each view holder.
 */
public final class PhotoCasesPromptAdapter extends AsyncListAdapter {
    public final Function1 onItemClick;

    public PhotoCasesPromptAdapter(Function1 function1) {
        super(new ChatDiffCallback(20));
        this.onItemClick = function1;
    }

    @Override
    public ViewHolderBase g(ViewGroup viewGroup, int viewType) {
        View inflateLayout = ViewUtils.inflateLayout(viewGroup, R.layout.photo_cases_prompt_item, viewGroup, false);
        // missingId tracks the view being looked up, so the failure names the first absent one.
        // The arrow must exist but is not kept in the binding.
        int missingId = R.id.arrow;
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
                        return new ClickableViewHolder(new ItemBinding((ConstraintLayout) inflateLayout, textView, imageView2, textView2), this.onItemClick);
                    }
                }
            }
        }
        // Reached only when a required view is missing. It returns null after fail.
        MissingViewHelper.fail("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void e(ViewHolderBase viewHolder, int position) {
        // The item is stored on the holder before the views are filled, so the holder always
        // refers to the prompt just bound.
        ClickableViewHolder clickableViewHolder = (ClickableViewHolder) viewHolder;
        PhotoCasesPromptUi prompt = (PhotoCasesPromptUi) getItem(position);
        clickableViewHolder.item = prompt;
        ItemBinding binding = clickableViewHolder.binding;
        binding.title.setText(prompt.title);
        binding.description.setText(prompt.description);
        binding.icon.setImageResource(prompt.iconRes);
    }
}

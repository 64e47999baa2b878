package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Chat history list. View type 0 is a HistoryHeader row and 1 is a ChatSession card;
 * onCreateViewHolder must use the same numbers.
 */
public final class ChatHistoryAdapter extends AsyncListAdapter {
    public final HistoryFragmentAction clickAction;
    public final HistoryFragmentAction deleteAction;

    public ChatHistoryAdapter(HistoryFragmentAction clickAction, HistoryFragmentAction deleteAction) {
        super(ChatDiffCallback.KIND_5);
        this.clickAction = clickAction;
        this.deleteAction = deleteAction;
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = (ContentItem) getItem(position);
        if (item instanceof HistoryHeader) {
            return 0;
        } else if (item instanceof ChatSession) {
            return 1;
        } else {
            // An unknown item is reported and then laid out as a header, so the list still
            // renders.
            CoroutineErrors.reportError("Unknown history type");
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 viewHolder, int position) {
        // Every holder created below must implement BindableViewHolder, or this cast throws.
        BindableViewHolder bindableViewHolder = (BindableViewHolder) viewHolder;
        Object item = getItem(position);
        bindableViewHolder.bind((ContentItem) item);
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        if (itemViewType == 0) {
            View inflatedView = ViewUtils.inflateLayout(viewGroup, R.layout.item_history_title, viewGroup, false);
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title, inflatedView);
            if (textView != null) {
                ButtonBinding buttonBinding = new ButtonBinding((FrameLayout) inflatedView, textView, 7);
                return new TextItemViewHolder2(buttonBinding);
            }
            // When a required view is missing, it is reported by resource name and null is
            // returned instead of a holder.
            ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.title)));
            return null;
        } else if (itemViewType == 1) {
            View inflatedView = ViewUtils.inflateLayout(viewGroup, R.layout.item_history_card, viewGroup, false);
            // missingId always holds the id being looked up next, so each report names the view
            // that was absent.
            int missingId = R.id.avatar;

            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.avatar, inflatedView);
            if (shapeableImageView == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            missingId = R.id.avatar_group;
            Group group = (Group) ViewFinder.findChildViewById(R.id.avatar_group, inflatedView);
            if (group == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            missingId = R.id.avatar_spacer;
            Space space = (Space) ViewFinder.findChildViewById(R.id.avatar_spacer, inflatedView);
            if (space == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            // The card layout's root must be a MaterialCardView. It is passed to the binding
            // twice, as the root and as the card.
            MaterialCardView materialCardView = (MaterialCardView) inflatedView;
            missingId = R.id.chat_date;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.chat_date, inflatedView);
            if (textView == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            missingId = R.id.chat_title;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.chat_title, inflatedView);
            if (textView2 == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            missingId = R.id.dots;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.dots, inflatedView);
            if (imageView == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            missingId = R.id.isDeleting;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(R.id.isDeleting, inflatedView);
            if (contentLoadingProgressBar == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                return null;
            }

            // pin is the last required view. A ClickableOwner with both actions is built only when
            // all eight lookups succeed.
            missingId = R.id.pin;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.pin, inflatedView);
            if (imageView2 != null) {
                FileAttachItemBinding fileAttachItemBinding = new FileAttachItemBinding(materialCardView, shapeableImageView, group, materialCardView, textView, textView2, imageView, contentLoadingProgressBar, imageView2);
                return new ClickableOwner(fileAttachItemBinding, this.clickAction, this.deleteAction);
            }
            ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
            return null;
        } else {
            // Any view type other than 0 or 1 is reported, and no holder is created.
            CoroutineErrors.reportError("Unknown history view type");
            return null;
        }
    }
}

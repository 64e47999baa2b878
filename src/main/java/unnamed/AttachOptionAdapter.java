/*
 * Shows AttachOption items as card rows in a list adapter whose superclass is given
 * ChatDiffCallback.KIND_6. onCreateViewHolder inflates one card layout per row and hands each
 * holder the shared callback. onBindViewHolder fills the card from the item at that position and
 * stores the item on the holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.AttachOptionCardView;

public final class AttachOptionAdapter extends AsyncListAdapter {
    /**
     * Passed to every view holder this adapter creates; the adapter itself never invokes it.
     */
    public final LambdaDispatcher callback;

    public AttachOptionAdapter(LambdaDispatcher lambdaDispatcher) {
        super(ChatDiffCallback.KIND_6);
        this.callback = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        AttachOptionViewHolder attachOptionViewHolder = (AttachOptionViewHolder) itemHolder2;
        Object item = getItem(i);
        item.getClass();
        AttachOption item2 = (AttachOption) item;
        // Holders are reused across positions, so each bind overwrites the holder's selected
        // option with the current item.
        attachOptionViewHolder.selectedOption = item2;
        AttachOptionCardBinding binding = ((AttachOptionCardView) attachOptionViewHolder.binding.root).getBinding();
        binding.icon.setImageResource(item2.iconRes);
        binding.title.setText(item2.title);
        ImageView premiumIcon = binding.proBadge;
        premiumIcon.setImageResource(R.drawable.ic_pro_gem);
        // Pro items show the gem badge and hide the chevron, and other items do the reverse, so
        // exactly one of the two is visible (0 is View.VISIBLE, 8 is View.GONE).
        boolean z = item2.isPro;
        premiumIcon.setVisibility(z ? 0 : 8);
        binding.chevron.setVisibility(!z ? 0 : 8);
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        AttachOptionViewHolder attachOptionViewHolder;
        View inflateLayout = ViewUtils.inflateLayout(viewGroup, R.layout.menu_attach_list_item, viewGroup, false);
        if (inflateLayout != null) {
            AttachOptionCardView attachOptionCardView = (AttachOptionCardView) inflateLayout;
            attachOptionViewHolder = new AttachOptionViewHolder(new SimpleViewBinding(2, attachOptionCardView), this.callback);
        } else {
            // When inflation yields null, the missing root view is reported and null is returned
            // as the holder.
            ErrorReporter.missingView("rootView");
            attachOptionViewHolder = null;
        }
        return attachOptionViewHolder;
    }
}

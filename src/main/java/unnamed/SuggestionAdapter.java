/*
 * List adapter for suggestion items. Each bound row is an inflated text view that shows the item's
 * text and carries a click animation, which runs an ActionInvoker bound to the holder and the
 * item. The click function given to the constructor is handed to every view holder, and item
 * diffing uses ChatDiffCallback.KIND_17.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function1;

public final class SuggestionAdapter extends AsyncListAdapter {
    public final Function1 onSuggestionClick;

    public SuggestionAdapter(Function1 function1) {
        super(ChatDiffCallback.KIND_17);
        this.onSuggestionClick = function1;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) itemHolder2;
        Object item = getItem(i);
        // getClass serves as a null check, so a null item throws before the cast.
        item.getClass();
        SuggestionItem suggestionItem = (SuggestionItem) item;
        TextView textView = suggestionViewHolder.textView;
        textView.setText(suggestionItem.text);
        ViewAnimations.setOnClickAnimation(textView, null, false, null, 700L, new ActionInvoker(5, suggestionViewHolder, suggestionItem), 15);
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wc26_suggestion, parent, false);
        inflate.getClass();
        return new SuggestionViewHolder((AppCompatTextView) inflate, this.onSuggestionClick);
    }
}

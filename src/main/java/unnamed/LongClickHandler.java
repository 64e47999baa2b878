/*
 * Long-click listener that sends the event to one of three view-holder types, chosen by an int
 * kind, and always consumes it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * 0 means AssistantViewHolder, 1 StoryViewHolder, anything else MessageViewHolder. The target
     * must be of the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final ItemHolder2 target;

    public LongClickHandler(ItemHolder2 itemHolder2, int i) {
        this.kind = i;
        this.target = itemHolder2;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        ItemHolder2 itemHolder2 = this.target;
        switch (i) {
            case 0:
                // Without a bound item nothing is invoked, but the click is still reported as
                // handled.
                AssistantViewHolder assistantViewHolder = (AssistantViewHolder) itemHolder2;
                AssistantItem assistantItem = assistantViewHolder.currentItem;
                if (assistantItem != null) {
                    Function2 onItemLongClick = assistantViewHolder.onItemLongClick;
                    LinearLayout linearLayout2 = assistantViewHolder.binding.contentLayout;
                    linearLayout2.getClass();
                    // Passes the content layout as the anchor view together with the current item.
                    onItemLongClick.invoke(linearLayout2, assistantItem);
                }
                return true;
            case 1:
                ((StoryViewHolder) itemHolder2).onStoryLongClick.invoke();
                return true;
            default:
                ((MessageViewHolder) itemHolder2).onMessageLongClick.invoke();
                return true;
        }
    }
}

/*
 * Forwards a chat item row click to one of two host callbacks chosen by kind, wrapping the event
 * in a new ChatItem.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatItemViewHolder host;
    public final ChatListItem event;


    public ItemClickListener(ChatItemViewHolder host, ChatListItem event, int kind) {
        this.kind = kind;
        this.host = host;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ChatListItem event = this.event;
        ChatItemViewHolder host = this.host;
        // Kind 0 uses host.onEvent; any other kind uses host.attachedState cast to Function1. A
        // null callback makes the click a no-op.
        switch (i) {
            case 0:
                Function1 function1 = host.onEvent;
                if (function1 != null) {
                    function1.invoke(new ChatItem(event));
                }
                break;
            default:
                Function1 function1_2 = (Function1) host.attachedState;
                if (function1_2 != null) {
                    function1_2.invoke(new ChatItem(event));
                }
                break;
        }
    }
}

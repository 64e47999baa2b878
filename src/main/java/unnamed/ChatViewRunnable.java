/*
 * Runnable that performs one deferred action on a ChatView, chosen by an action code. Action 0
 * posts a new runnable with action 2. Action 2 passes the layout manager's j1 result to its r0 and
 * then refreshes scroll state. Every other code only refreshes scroll state.
 */
package unnamed;

import androidx.recyclerview.widget.ChatLinearLayoutManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;

public final class ChatViewRunnable implements Runnable {
    public final int action;
    public final ChatView view;

    public ChatViewRunnable(ChatView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int action = this.action;
        ChatView view = this.view;
        switch (action) {
            case 0:
                int stableFlags = ChatView.stableFlags;
                // Action 0 does no view work itself. Posting action 2 moves that work to a later
                // run of the view's message queue.
                view.post(new ChatViewRunnable(view, 2));
                return;
            case 1:
                stableFlags = ChatView.stableFlags;
                view.refreshScrollState();
                return;
            case 2:
                ChatLinearLayoutManager layoutManager = view.layoutManager;
                layoutManager.r0(layoutManager.j1());
                view.refreshScrollState();
                return;
            case 3:
                stableFlags = ChatView.stableFlags;
                view.refreshScrollState();
                return;
            default:
                stableFlags = ChatView.stableFlags;
                view.refreshScrollState();
                return;
        }
    }
}

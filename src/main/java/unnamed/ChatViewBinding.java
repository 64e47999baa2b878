/*
 * Holds a ChatView and a RecyclerView, both set once in the constructor, and reports the ChatView
 * as the root view, so getRoot never returns the RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;

public final class ChatViewBinding implements HasRootView {

    public final ChatView chatView;
    public final RecyclerView recyclerView;

    public ChatViewBinding(ChatView chatView, RecyclerView recyclerView) {
        this.chatView = chatView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return chatView;
    }
}

/*
 * Turns list-change callbacks from the chat adapter into scroll actions on a ChatView. Moves that
 * reach the end of the list scroll to the bottom. Range changes near the end pick an action from
 * the chatView flags and from the question items in the adapter's current list, then dispatch on
 * the action's ordinal. The chatView's scrollLocked, ignoreScroll and skipAutoScroll flags are
 * read here, and ignoreScroll is also cleared here.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ChatLinearLayoutManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatScrollAction;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ChatScrollListener extends ListChangeCallback {
    public final ChatView chatView;
    public final ChatMessageAdapter adapter;

    public ChatScrollListener(ChatView chatView, ChatMessageAdapter adapter) {
        this.chatView = chatView;
        this.adapter = adapter;
    }

    @Override // unnamed.ListChangeCallback
    public final void onMoved(int position, Object payload, int count) {
        // Scrolls only when the moved block touches the last position. With 10 items, position 8
        // and count 2 give 10 >= 10 and scroll; position 7 and count 2 give 9 and leave the list
        // alone.
        if(position + count >= this.adapter.getItemCount()) {
            this.chatView.getViewBinding().chatList.scrollToBottom();
        }
    }

    @Override // unnamed.ListChangeCallback
    public final void onRangeChanged(int positionStart, int itemCount) {
        ChatView chatView = this.chatView;
        // While scrollLocked is set nothing here runs, and ignoreScroll keeps its value.
        if(!chatView.scrollLocked) {
            if(!chatView.ignoreScroll) {
                int end = positionStart + itemCount;
                ChatMessageAdapter adapter = this.adapter;
                // Only changes that end within two items of the end are handled. With 10 items, a
                // one-item change at 7 ends at 8 >= 8 and is handled; one at 6 ends at 7 and is
                // skipped.
                if(end >= adapter.getItemCount() - 2) {
                    List current = adapter.asyncDiffer.current;
                    // getClass() throws NullPointerException if the differ holds no list.
                    current.getClass();
                    boolean skipAutoScroll = chatView.skipAutoScroll;
                    List changed;
                    // A start past the list gives an empty range, so onlyQuestions stays false and
                    // a scroll action is still chosen below.
                    if(positionStart >= current.size()) {
                        changed = EmptyList.INSTANCE;
                    }
                    else {
                        // The end is clamped to the list size, so subList does not throw for a
                        // range that runs past the end.
                        changed = current.subList(positionStart, Math.min(end, current.size()));
                    }

                    // true when the changed range is non-empty and holds only question items
                    boolean onlyQuestions = !changed.isEmpty();
                    for(ChatListItem item : (List<ChatListItem>) changed) {
                        if(!(item instanceof UserQuestionItem) && !(item instanceof UserAttachmentQuestionItem) && !(item instanceof UserImageQuestionItem)) {
                            onlyQuestions = false;
                            break;
                        }
                    }

                    ChatScrollAction action;
                    // A scroll is chosen when the change starts at 0, is at most one item at
                    // position 1 or less, or covers any non-question item. A change at 5 covering
                    // only question items is ignored.
                    if(positionStart <= 1 && itemCount <= 1 || positionStart <= 0 || !onlyQuestions) {
                        action = ChatScrollAction.ScrollToBottom;
                        // With skipAutoScroll set, or when the current list holds any question
                        // item, the target becomes the last user question; otherwise it stays at
                        // the bottom.
                        if(skipAutoScroll) {
                            action = ChatScrollAction.ScrollToLastUserQuestion;
                        }
                        else {
                            for(ChatListItem item : (List<ChatListItem>) current) {
                                if(item instanceof UserQuestionItem || item instanceof UserAttachmentQuestionItem || item instanceof UserImageQuestionItem) {
                                    action = ChatScrollAction.ScrollToLastUserQuestion;
                                    break;
                                }
                            }
                        }
                    }
                    else {
                        action = ChatScrollAction.Ignore;
                    }

                    // Ordinal 2 does nothing, and any ordinal other than 0, 1 or 2 goes to
                    // Unreachable.fail().
                    int ordinal = action.ordinal();
                    if(ordinal == 0) {
                        ChatLinearLayoutManager layoutManager = chatView.scrollTarget;
                        layoutManager.r0(layoutManager.j1());
                    }
                    else if(ordinal == 1) {
                        ScrollTarget target = chatView.scrollTarget;
                        View hostView = target.hostView;
                        // The task is posted to the host view, so it runs later from that view's
                        // message queue. It is dropped when no host view is set.
                        if(hostView != null) {
                            hostView.post(new DeferredTask(target, 17));
                        }
                    }
                    else if(ordinal != 2) {
                        Unreachable.fail();
                        return;
                    }
                }
            }

            // ignoreScroll suppresses only the next range change that arrives while unlocked. It
            // is cleared after every such change, whether or not the change was near the end.
            chatView.ignoreScroll = false;
        }
    }
}

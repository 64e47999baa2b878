/*
 * Handles one callback from ChatFragment, picked by the mode fixed at construction. Each mode
 * casts the argument to the type it expects, then does one of these: rebuilds the view model's
 * chat state, logs the screen and opens image editing, asks for an upscale, repositions the chat
 * list, continues generation, handles images, or forwards the action to the fragment. Every branch
 * returns Unit.INSTANCE, so the object can serve as a Kotlin Function1 listener.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ChatLinearLayoutManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentCallback implements Function1 {

    /**
     * Selects the branch in invoke: values 0 to 6 have their own branches, and any other value
     * behaves like 5, forwarding to onChatAction.
     */
    public final int mode;
    public final ChatFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                ChatAction chatAction = (ChatAction) obj;
                int i2 = ChatFragment.counter;
                kotlinx.coroutines.flow.k kVar = chatFragment.getViewModel().stateFlow;
                // retry until the state is swapped without a concurrent change
                while (true) {
                    Object value = kVar.getValue();
                    ChatState chatState = (ChatState) value;
                    // A null item list stays null in the new state, so the copy step runs only
                    // when there is a list.
                    Iterable iterable = chatState.items;
                    ArrayList arrayList = null;
                    if (iterable != null) {
                        // The size hint comes from the source when IterableUtils can tell it, else
                        // 10. Only ContinueButton entries are replaced by a copy; all others stay
                        // the same objects.
                        ArrayList copiedItems = new ArrayList(IterableUtils.sizeOrDefault(iterable, 10));
                        for (ChatListItem chatItem2 : (Iterable<ChatListItem>) iterable) {
                            if (chatItem2 instanceof ContinueButton) {
                                chatItem2 = ContinueButton.copy((ContinueButton) chatItem2);
                            }
                            copiedItems.add(chatItem2);
                        }
                        arrayList = copiedItems;
                    }
                    // When this call returns false, the loop reads the current value again and
                    // rebuilds the whole state from it, copying the list afresh.
                    if (kVar.i(value, ChatState.copy(chatState, null, arrayList, 3))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                ChatAction chatAction2 = (ChatAction) obj;
                int i3 = ChatFragment.counter;
                ((AnalyticsTracker) ((ChatListItemsSource) chatFragment.getViewModel().textToImageAnalytics.getValue())).logScreen(TextToImageScreen.CHAT);
                // The action must be a ChatItem, or the cast throws ClassCastException; the id of
                // its item is what the edit screen receives.
                long id = ((ChatItem) chatAction2).item.getId();
                androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(chatFragment);
                // With no controller found nothing is navigated, but the screen log above has
                // already been written.
                if (findNavController != null) {
                    NavigationUtilsKt.navigateToDirection(findNavController, new EditImageAction(new EditImageDto(id, null, 2, null)), null);
                }
                return Unit.INSTANCE;
            case 2:
                ChatAction chatAction3 = (ChatAction) obj;
                int i4 = ChatFragment.counter;
                chatFragment.getViewModel().upscaleImage((UpscaleImageClickParams) chatAction3);
                return Unit.INSTANCE;
            case 3:
                int i5 = ChatFragment.counter;
                Boolean bool = (Boolean) obj;
                AsyncListAdapter adapter = chatFragment.getAdapter();
                // Acts only for a true value and an attached adapter with at least one item; false
                // or an empty list leaves the list untouched.
                if (adapter != null && bool.booleanValue() && adapter.getItemCount() > 0) {
                    ChatView chatView = chatFragment.getBinding().chatView;
                    ChatLinearLayoutManager layoutManager = chatView.layoutManager;
                    ChatViewAction chatViewAction = new ChatViewAction(chatView, 0);
                    layoutManager.l1(layoutManager.j1(), chatViewAction, -1);
                }
                return Unit.INSTANCE;
            case 4:
                ChatAction chatAction4 = (ChatAction) obj;
                int i6 = ChatFragment.counter;
                // Other item types are ignored, so only a continue button resumes generation.
                if (((ChatItem) chatAction4).item instanceof ContinueButton) {
                    chatFragment.getViewModel().continueGeneration();
                }
                return Unit.INSTANCE;
            case 5:
                ChatAction chatAction5 = (ChatAction) obj;
                int i7 = ChatFragment.counter;
                chatFragment.onChatAction(chatAction5);
                return Unit.INSTANCE;
            case 6:
                ChatAction chatAction6 = (ChatAction) obj;
                int i8 = ChatFragment.counter;
                ChatImageAction chatImageAction = (ChatImageAction) chatAction6;
                // The notice appears only when handleImages returns true and the fragment still
                // has a context; getContext returns null once the fragment is detached.
                if (((ImageActionsViewModel) chatFragment.imageActionsViewModel.getValue()).handleImages(chatImageAction.images, TextToImageScreen.CHAT, chatImageAction.id)) {
                    Context context = chatFragment.getContext();
                    if (context != null) {
                        DbInsertHelper.showNotice(context, false);
                    }
                }
                return Unit.INSTANCE;
            default:
                ChatAction chatAction7 = (ChatAction) obj;
                int i9 = ChatFragment.counter;
                chatFragment.onChatAction(chatAction7);
                return Unit.INSTANCE;
        }
    }

    public ChatFragmentCallback(ChatFragment chatFragment, int i) {
        this.mode = i;
        this.fragment = chatFragment;
    }
}

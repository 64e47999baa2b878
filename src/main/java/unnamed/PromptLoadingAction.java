/*
 * Handles chat actions for a prompt chat fragment through its view model. Kind 0 asks the view
 * model to refresh. Every other kind rewrites the view model's loading state, replacing each
 * ContinueButton in the message list with a copy and keeping the loading state as it was.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromptLoadingAction implements Function1 {
    public final int kind;
    public final PromptChatFragment fragment;

    public PromptLoadingAction(PromptChatFragment promptChatFragment, int kind) {
        this.kind = kind;
        this.fragment = promptChatFragment;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        ArrayList updatedMessages;
        int kind = this.kind;
        PromptChatFragment promptChatFragment = this.fragment;
        ChatAction it = (ChatAction)object;
        switch(kind) {
            case 0: {
                int defaultArg = PromptChatFragment.DEFAULT_ARG;
                // getClass() makes a null action throw NullPointerException.
                it.getClass();
                ((PromptChatViewModel)promptChatFragment.viewModel.getValue()).refresh();
                return Unit.INSTANCE;
            }
            default: {
                int defaultArg = PromptChatFragment.DEFAULT_ARG;
                it.getClass();
                kotlinx.coroutines.flow.k state = ((PromptChatViewModel)promptChatFragment.viewModel.getValue()).loadingState;
                // retry until the state swap succeeds
                while(true) {
                    // Each pass starts from a freshly read value, and the new state is always
                    // built from that same value before both are handed to state.i.
                    Object value = state.getValue();
                    PromptMessagesState promptMessagesState = (PromptMessagesState)value;
                    Iterable messages = promptMessagesState.messages;
                    // A null message list stays null in the new state rather than becoming empty.
                    if(messages == null) {
                        updatedMessages = null;
                    }
                    else {
                        // The copy is sized from IterableUtils.sizeOrDefault, with 10 as its
                        // fallback. Items keep their order, and only ContinueButton items are
                        // replaced.
                        ArrayList copied = new ArrayList(IterableUtils.sizeOrDefault(messages, 10));
                        for(Object obj: messages) {
                            ChatListItem chatItem = (ChatListItem)obj;
                            if(chatItem instanceof ContinueButton) {
                                chatItem = ContinueButton.copy(((ContinueButton)chatItem));
                            }

                            copied.add(chatItem);
                        }

                        updatedMessages = copied;
                    }

                    ChatLoadingState chatLoadingState = promptMessagesState.loadingState;
                    // Throws NullPointerException if the loading state is null, before any update
                    // is attempted.
                    chatLoadingState.getClass();
                    if(state.i(value, new PromptMessagesState(updatedMessages, chatLoadingState))) {
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}

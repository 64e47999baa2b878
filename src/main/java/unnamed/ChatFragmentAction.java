/*
 * Wraps one of several chat-screen actions as a no-argument callback. The action code fixed at
 * construction picks which ChatFragment operations run on each invoke, and every path returns
 * Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFragmentAction implements Function0 {
    public final int action;
    public final ChatFragment fragment;

    public ChatFragmentAction(ChatFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int iAction = this.action;
        ChatFragment chatFragment = this.fragment;
        switch (iAction) {
            // Code 0 only empties the view model's input field.
            case 0:
                int i = ChatFragment.stable;
                chatFragment.getViewModel().inputField.clear();
                return Unit.INSTANCE;
            case 1:
                // Cancels the running chat request before the input controller is reset.
                chatFragment.getChatController().cancelRequest();
                chatFragment.getInputController().reset();
                break;
            case 2:
                int i3 = ChatFragment.stable;
                chatFragment.closeKeyboard();
                break;
            // Any code other than 0, 1 or 2 clears the input and then hides the keyboard.
            default:
                int i2 = ChatFragment.stable;
                chatFragment.clearInput();
                chatFragment.closeKeyboard();
                break;
        }
        return Unit.INSTANCE;
    }
}

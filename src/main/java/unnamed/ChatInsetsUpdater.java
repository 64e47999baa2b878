/*
 * Inset callback that moves chat views when window insets change, with the behaviour chosen by the
 * variant given at construction. Variants 0, 2 and any other value translate a view upward by the
 * bottom inset minus the navigation inset, both read through the fragment. Variant 1 instead
 * clears those translations and applies the bottom inset as bottom padding. Every branch returns
 * Unit.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatInsetsUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 moves insetContainer plus trailingView, 1 sets padding, 2
     * moves floatingPanel, and anything else moves centerView.
     */
    public final int variant;
    public final ChatScreenBinding binding;
    public final ChatFragment fragment;

    public ChatInsetsUpdater(ChatScreenBinding binding, ChatFragment fragment, int variant) {
        this.variant = variant;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit loadCompleteState;
        switch (this.variant) {
            case 0: {
                int mode = ChatFragment.insetsMode;
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                View view = this.binding.insetContainer;
                // Example: a bottom inset of 900 and a navigation inset of 120 give a translation
                // of -780, which trailingView then copies.
                view.setTranslationY(-(float) (this.fragment.getBottomInset(windowInsetsCompat) - this.fragment.getNavigationInset(windowInsetsCompat)));
                this.binding.trailingView.setTranslationY(view.getTranslationY());
                loadCompleteState = Unit.INSTANCE;
                break;
            }
            case 1: {
                int mode = ChatFragment.insetsMode;
                WindowInsetsCompat windowInsetsCompat2 = (WindowInsetsCompat) obj;
                View view2 = this.binding.insetContainer;
                // Both translations are zeroed before the padding is set, so only the padding
                // offsets the content.
                view2.setTranslationY(0.0f);
                this.binding.trailingView.setTranslationY(0.0f);
                int bottomInset = this.fragment.getBottomInset(windowInsetsCompat2);
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), bottomInset);
                loadCompleteState = Unit.INSTANCE;
                break;
            }
            case 2: {
                int mode = ChatFragment.insetsMode;
                WindowInsetsCompat windowInsetsCompat3 = (WindowInsetsCompat) obj;
                this.binding.floatingPanel.setTranslationY(-(float) (this.fragment.getBottomInset(windowInsetsCompat3) - this.fragment.getNavigationInset(windowInsetsCompat3)));
                loadCompleteState = Unit.INSTANCE;
                break;
            }
            default: {
                int mode = ChatFragment.insetsMode;
                WindowInsetsCompat windowInsetsCompat4 = (WindowInsetsCompat) obj;
                // This is half the offset; with the numbers above, centerView moves by -390.
                this.binding.centerView.setTranslationY((-(float) (this.fragment.getBottomInset(windowInsetsCompat4) - this.fragment.getNavigationInset(windowInsetsCompat4))) / 2.0f);
                loadCompleteState = Unit.INSTANCE;
                break;
            }
        }
        return loadCompleteState;
    }
}

/*
 * Holds one prompt button row and gives its root layout a push click animation whose action
 * forwards to the given callback.
 */
package unnamed;

import android.widget.LinearLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class PushButtonViewHolder extends ItemHolder2 {

    public final ViewHolderBinding binding;
    /**
     * The constructor does not assign this, so it stays null until other code sets it.
     */
    public InputPromptUi listener;


    public PushButtonViewHolder(ViewHolderBinding binding, PromptClickCallback onClick) {
        super(binding.layout);
        Intrinsics.checkNotNullParameter(onClick, "listener");
        this.binding = binding;
        LinearLayout linearLayout = binding.layout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        ViewAnimations.setOnClickAnimation(linearLayout, OnClickAnimation.PUSH, false, null, 0L, new SwitchLambda(13, this, onClick), 30);
    }
}

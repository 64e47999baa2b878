/*
 * View holder around a StyleItemBinding root. The constructor gives the root a PUSH click
 * animation and passes it a DatabaseTaskRunner built from this holder and the bind callback, so
 * clicks reach bind with the holder. onClick is kept for later use, and animator starts out null.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PushClickHolder extends ItemHolder2 {
  public final Function0 onClick;
  public final StyleItemBinding binding;
  public StyleItem animator;

  public PushClickHolder(StyleItemBinding binding, Function1 bind, Function0 onClick) {
    super(binding.root);
    this.binding = binding;
    this.onClick = onClick;

    ConstraintLayout root = binding.root;
    root.getClass();
    ViewAnimations.setOnClickAnimation(
        root, OnClickAnimation.PUSH, false, null, 0L, new DatabaseTaskRunner(21, this, bind), 30);
  }
}

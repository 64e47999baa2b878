/*
 * List item holder built on a ButtonBinding whose root must be a ScaleableTextView. It keeps the
 * owning GenreAdapter, the binding and the click callback, and getClass rejects a null callback.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView;

import kotlin.jvm.functions.Function1;

public final class TextScaleHolder extends ItemHolder2 {
    public final GenreAdapter owner;
    public final ButtonBinding binding;
    public final Function1 onClick;

    public TextScaleHolder(GenreAdapter genreAdapter, ButtonBinding binding, SwitchLambda switchLambda) {
        super((ScaleableTextView) binding.root);
        switchLambda.getClass();
        this.owner = genreAdapter;
        this.binding = binding;
        this.onClick = switchLambda;
    }
}

/*
 * A no-argument action bound to a user input view, where the kind chosen at construction picks
 * what it does. Kind 0 makes the view fully opaque and visible. Any other kind passes the view's
 * current text to its onSubmit function. Both paths return Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserInputAnimationAction implements Function0 {
    public final int kind;
    public final UserInputV2View view;

    public UserInputAnimationAction(UserInputV2View userInputLayout, int i) {
        this.kind = i;
        this.view = userInputLayout;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UserInputV2View view = this.view;
        switch (kind) {
            case 0:
                view.setAlpha(1.0f);
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return Unit.INSTANCE;
            default:
                // Reads the text at call time, so the submit handler gets whatever the view holds
                // when the action runs.
                view.onSubmit.invoke(view.getText());
                return Unit.INSTANCE;
        }
    }
}

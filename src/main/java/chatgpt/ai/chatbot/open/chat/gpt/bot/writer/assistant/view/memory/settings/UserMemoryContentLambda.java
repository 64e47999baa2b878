/*
 * Supplies the composable content for the user-memory settings screen. Each time the body runs it
 * reads enableSwitcher from the fragment's navArgs. It then builds or reuses a back handler and an
 * action handler, both keyed on the fragment instance, and calls UserMemoryScreen with them. Every
 * action that reaches the handler goes straight to the fragment's handleAction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.SerializerFactory;
import unnamed.UserMemoryArgs;

public final class UserMemoryContentLambda implements Function2 {

    public final UserMemoryFragment fragment;

    public UserMemoryContentLambda(UserMemoryFragment userMemoryFragment) {
        this.fragment = userMemoryFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping;
        // skipToGroupEnd then keeps the previous output.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            UserMemoryFragment fragment = this.fragment;
            boolean enableSwitcher = ((UserMemoryArgs) fragment.navArgs.getValue()).enableSwitcher;

            // Each changedInstance and rememberedValue pair reads the next slot, so the two
            // remember blocks must stay in this order.
            boolean handlerChanged = composer.changedInstance(fragment);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                // The SerializerFactory built from the fragment is what UserMemoryScreen receives
                // as its Function0 back callback.
                handler = new SerializerFactory(fragment, 25);
                composer.updateRememberedValue(handler);
            }

            boolean actionChanged = composer.changedInstance(fragment);
            Object actionHandler = composer.rememberedValue();
            if (actionChanged || actionHandler == Composer.Companion.getEmpty()) {
                actionHandler = (Function1) (a0) -> { fragment.handleAction((chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings.UserMemoryAction) a0); return Unit.INSTANCE; };
                composer.updateRememberedValue(actionHandler);
            }
            UserMemoryScreenKt.UserMemoryScreen(enableSwitcher, (Function0) handler, (Function1) actionHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the composable content for the manage-memory screen. When the runtime calls invoke with
 * a composer and change flags, it builds or reuses two callbacks tied to the fragment and passes
 * them to ManageMemoryScreen. The first calls navigateUp on the fragment's NavController. The
 * second forwards each ScreenEvent to the fragment's handleEvent. Both live in the composer's
 * remembered slots and are rebuilt only when a different fragment instance arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;

import unnamed.ScreenEvent;

public final class ManageMemoryContentLambda implements Function2 {

    public final ManageMemoryFragment fragment;

    public ManageMemoryContentLambda(ManageMemoryFragment manageMemoryFragment) {
        this.fragment = manageMemoryFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. Flags 3, for example, has bit 0 set, so the body runs.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            ManageMemoryFragment fragment = this.fragment;

            // Each changedInstance and rememberedValue pair reads the composer's next slot, so
            // these two remember blocks must keep this order on every pass.
            boolean hasViewCreatedBeforeCall = composer.changedInstance(fragment);
            Object viewCreatedBeforeCall = composer.rememberedValue();
            if (hasViewCreatedBeforeCall || viewCreatedBeforeCall == Composer.Companion.getEmpty()) {
                viewCreatedBeforeCall = (Function0) () -> {
                    // With no nav controller found, nothing happens.
                    NavController navController = FragmentNavigationExtKt.findNavController(fragment);
                    if (navController != null) {
                        navController.navigateUp();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(viewCreatedBeforeCall);
            }

            boolean actionChanged = composer.changedInstance(fragment);
            Object actionHandler = composer.rememberedValue();
            if (actionChanged || actionHandler == Composer.Companion.getEmpty()) {
                actionHandler = (Function1) (a0) -> { fragment.handleEvent((ScreenEvent) a0); return Unit.INSTANCE; };
                composer.updateRememberedValue(actionHandler);
            }
            ManageMemoryScreenKt.ManageMemoryScreen(0, composer, (Function0) viewCreatedBeforeCall, (Function1) actionHandler);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

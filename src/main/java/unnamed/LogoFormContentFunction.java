/*
 * Compose content lambdas for LogoGenerationFormFragment, chosen by type. Type 0 wraps a
 * remembered type-1 instance for the same fragment and passes it to ActionEvent.render. Any other
 * type builds three fragment-bound callbacks and renders LogoGenerationFormScreen with them. Both
 * take the Composer and the changed-flags integer and return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogoFormContentFunction implements Function2 {
    public final int type;
    public final LogoGenerationFormFragment fragment;

    public LogoFormContentFunction(LogoGenerationFormFragment logoGenerationFormFragment, int i) {
        this.type = i;
        this.fragment = logoGenerationFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.type;
        LogoGenerationFormFragment logoGenerationFormFragment = this.fragment;
        switch (i3) {
            case 0:
                Composer composer2 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Skipping needs both the low two flag bits equal to 2 and the composer in
                // skipping mode. For example, flags 6 gives 6&3 = 2 and may skip, while flags 3
                // gives 3 and always renders.
                if (((changedFlags & 3) != 2 || !composer2.getSkipping())) {
                    // rememberComposableLambda keeps one lambda across recompositions, so the
                    // nested type-1 content is not rebuilt on each pass.
                    ActionEvent.render(false, ComposableLambdaKt.rememberComposableLambda(293089901, true, new LogoFormContentFunction(logoGenerationFormFragment, 1), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                // Same skip test as type 0, written in negated form.
                if (!((changedFlags2 & 3) != 2 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each callback is rebuilt only when the fragment differs from the last
                // composition or its slot is still empty. The three remember reads must stay in
                // this order because Compose matches remembered slots by position.
                boolean changed1 = composer3.changed(logoGenerationFormFragment);
                Object remembered = composer3.rememberedValue();
                if (changed1 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionHandler(logoGenerationFormFragment, 20);
                    composer3.updateRememberedValue(remembered);
                }
                Function0 function04 = (Function0) remembered;
                boolean changed2 = composer3.changed(logoGenerationFormFragment);
                Object remembered2 = composer3.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ClickHandler(logoGenerationFormFragment, 0);
                    composer3.updateRememberedValue(remembered2);
                }
                Function1 function1 = (Function1) remembered2;
                boolean changed3 = composer3.changed(logoGenerationFormFragment);
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new ClickHandler(logoGenerationFormFragment, 1);
                    composer3.updateRememberedValue(remembered3);
                }
                LogoGenerationFormScreenKt.LogoGenerationFormScreen(null, function04, function1, (Function1) remembered3, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}

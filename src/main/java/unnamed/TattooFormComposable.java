/*
 * Composable body for the tattoo form fragment, chosen by index. Index 0 wraps the screen in
 * AppTheme, passing as content a remembered lambda that is this class with index 1; any other
 * index renders TattooGenerationFormScreen with callbacks bound to the fragment. Both branches
 * skip themselves when Compose reports nothing changed.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormComponentsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TattooFormComposable implements Function2 {
    public final int index;
    public final TattooGenerationFormFragment fragment;

    public TattooFormComposable(TattooGenerationFormFragment tattooGenerationFormFragment, int i) {
        this.index = i;
        this.fragment = tattooGenerationFormFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer androidComposer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer is skipping. For example, flags 2 or 6 while skipping jump to the
                // group end, while flags 3 always compose.
                if ((changedFlags & 3) != 2 || !androidComposer.getSkipping()) {
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1067863943, true, new TattooFormComposable(this.fragment, 1), androidComposer, 54), androidComposer, 48);
                } else {
                    androidComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer androidComposer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if ((changedFlags2 & 3) != 2 || !androidComposer2.getSkipping()) {
                    // Each remembered callback is rebuilt only when the fragment changed or its
                    // slot is empty; otherwise the stored instance is reused, so the screen
                    // receives stable callbacks.
                    boolean changed = androidComposer2.changed(this.fragment);
                    Object rememberedAction = androidComposer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedAction == empty) {
                        rememberedAction = TattooFormCallbackKt.tattooFormBack(this.fragment);
                        androidComposer2.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    // The three remember steps read consecutive slots, so their order must stay
                    // the same on every composition, or a slot would hand back the wrong callback.
                    boolean changed1 = androidComposer2.changed(this.fragment);
                    Object rememberedFirst = androidComposer2.rememberedValue();
                    if (changed1 || rememberedFirst == empty) {
                        rememberedFirst = new TattooFormCallback(this.fragment, 0);
                        androidComposer2.updateRememberedValue(rememberedFirst);
                    }
                    Function1 firstCallback = (Function1) rememberedFirst;
                    boolean changed2 = androidComposer2.changed(this.fragment);
                    Object rememberedSecond = androidComposer2.rememberedValue();
                    if (changed2 || rememberedSecond == empty) {
                        rememberedSecond = new TattooFormCallback(this.fragment, 1);
                        androidComposer2.updateRememberedValue(rememberedSecond);
                    }
                    // The two TattooFormCallback instances differ only by their second constructor
                    // argument, 0 for the first callback and 1 for the second.
                    TattooFormComponentsKt.TattooGenerationFormScreen(null, action, firstCallback, (Function1) rememberedSecond, androidComposer2, 0);
                } else {
                    androidComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

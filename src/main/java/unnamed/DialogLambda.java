/*
 * Packages the arguments of one of two composable calls so they can be run later as a Function2 of
 * a composer. The boolean-first constructor sets kind 0, which calls
 * MemoryWhatsNewComposablesKt.MemoryWhatsNewBanner with two flags and four Function0 callbacks.
 * The ModifierElement constructor sets kind 1, which calls FieldComposablesKt.FieldContent. The
 * first to fourth fields are shared by the two shapes and recast for each kind.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    /**
     * 0 selects the banner call; any other value takes the FieldContent path.
     */
    public final int kind;
    public final Object first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask captured at construction and reused on every invoke.
     */
    public final int changed;

    public DialogLambda(ModifierElement modifierElement, boolean firstFlag, boolean secondFlag, FieldStyle fieldStyle, ResultProvider resultProvider, LayoutState layoutState, int changed) {
        this.kind = 1;
        this.first = modifierElement;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = fieldStyle;
        this.third = resultProvider;
        this.fourth = layoutState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0)this.first;
                Function0 function02 = (Function0)this.second;
                Function0 function03 = (Function0)this.third;
                Function0 function04 = (Function0)this.fourth;
                ComposeContext composer = (ComposeContext)composerArg;
                // Sets bit 1 in the saved mask and passes the result through ChangedFlags.update
                // before the call; the other branch does the same.
                int updatedChanged = ChangedFlags.update(this.changed | 1);
                MemoryWhatsNewComposablesKt.MemoryWhatsNewBanner(this.firstFlag, this.secondFlag, function0, function02, function03, function04, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                ModifierElement modifierElement = (ModifierElement)this.first;
                FieldStyle fieldStyle = (FieldStyle)this.second;
                ResultProvider resultProvider = (ResultProvider)this.third;
                LayoutState layoutState = (LayoutState)this.fourth;
                ComposeContext composer = (ComposeContext)composerArg;
                int updatedChanged = ChangedFlags.update(this.changed | 1);
                FieldComposablesKt.FieldContent(modifierElement, this.firstFlag, this.secondFlag, fieldStyle, resultProvider, layoutState, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Callback order is kept: first to fourth map to the banner's four Function0 parameters in
     * that order.
     */
    public DialogLambda(boolean firstFlag, boolean secondFlag, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changed) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.changed = changed;
    }
}

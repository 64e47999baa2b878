/*
 * A single Function2 class stands in for three composable restart lambdas, and the constructor
 * chooses among them by kind. Kind 0 calls DialogShower.showDialog, kind 1 calls
 * ComposeUiUtils.FeedbackReasonItem, and kind 2 calls ChatMessageFactory.createSelectionHandle.
 * invoke treats its first argument as the Composer, ignores the second and always returns Unit.
 * The untyped fields state and function hold different types for each kind, so each constructor
 * must be matched with the branch whose casts it satisfies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

    /**
     * Set to 0, 1 or 2 by whichever constructor ran; kind 2 and any other value fall into the
     * default branch.
     */
    public final int kind;
    /**
     * For kinds 0 and 2 this holds the changed flags for the callee; for kind 1 it is passed as
     * the first FeedbackReasonItem argument instead.
     */
    public final int flags;
    public final boolean enabled;
    public final Object function;
    public final Object state;

    public ComposeLambda2(Modifier modifierElement, Function0 function0, boolean enabled, int flags) {
        this.kind = 0;
        this.state = modifierElement;
        this.function = function0;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The trailing int parameter is not stored.
     */
    public ComposeLambda2(int flags, boolean enabled, Function0 function0, Modifier modifierElement, int unused) {
        this.kind = 1;
        this.flags = flags;
        this.enabled = enabled;
        this.function = function0;
        this.state = modifierElement;
    }

    public ComposeLambda2(boolean enabled, ResolvedTextDirection resolvedTextDirection, androidx.compose.foundation.text.selection.f selection, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.state = resolvedTextDirection;
        this.function = selection;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                Modifier modifierElement = (Modifier) this.state;
                Function0 function0 = (Function0) this.function;
                // The low bit is forced on before the flags are passed through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DialogShower.showDialog(modifierElement, function0, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Function0 function02 = (Function0) this.function;
                Modifier modifierElement2 = (Modifier) this.state;
                // Kind 1 ignores flags here and always uses the constant 385.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUiUtils.FeedbackReasonItem(this.flags, this.enabled, function02, modifierElement2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Reached by kind 2, where state must hold a ResolvedTextDirection and function a
            // selection object.
            default:
                Composer composer3 = (Composer) obj;
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.state;
                androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) this.function;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatMessageFactory.createSelectionHandle(this.enabled, resolvedTextDirection, selection, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

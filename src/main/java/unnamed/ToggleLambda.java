/*
 * Composable restart lambda covering two call sites, chosen by kind. Kind 0 calls
 * ComposeShadows.drawShadowBox with a ModifierHost, a Modifier and the long value. Kind 1 calls
 * UiHelpers.DiscoverPopup with the long value and two Function0 callbacks. invoke reads the
 * Composer from its first argument, ignores the second and returns Unit. first and second are
 * untyped, so each constructor must feed the branch whose casts match.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final int kind;
    public final long duration;
    public final Object first;
    public final Object second;

    /**
     * Neither constructor stores its trailing int parameter.
     */
    public ToggleLambda(ModifierHost modifierHost, Modifier modifierElement, long duration, int unused) {
        this.kind = 0;
        this.first = modifierHost;
        this.second = modifierElement;
        this.duration = duration;
    }

    public ToggleLambda(long duration, Function0 function0, Function0 function02, int unused) {
        this.kind = 1;
        this.duration = duration;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ModifierHost modifierHost = (ModifierHost) this.first;
                Modifier modifierElement = (Modifier) this.second;
                // Kind 0 passes the constant 1 through updateChangedFlags and kind 1 passes 385,
                // so neither depends on stored state.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeShadows.drawShadowBox(modifierHost, modifierElement, this.duration, composer, updateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                UiHelpers.DiscoverPopup(this.duration, function0, function02, composer2, updateChangedFlags2);
                return unit;
        }
    }
}

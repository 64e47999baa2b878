/*
 * A Function2 that Compose invokes with a Composer. It calls ToggleComponents.ToggleSwitch with
 * the captured arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleCompositionLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ToggleCompositionLambda(boolean enabled, boolean checked, Function0 onClick, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORs bit 0 into the captured flags before RecomposeFlags.updateChangedFlags converts
        // them; for example, 6 becomes 7.
        int updatedFlags = RecomposeFlags.updateChangedFlags(changed | 1);
        ToggleComponents.ToggleSwitch(enabled, checked, this.onClick, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

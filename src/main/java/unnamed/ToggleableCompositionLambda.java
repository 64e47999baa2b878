/*
 * Builds a Modifier that chains an indication with a TriStateToggleableElement. Both share one
 * MutableInteractionSource kept in the composition. Only the second invoke argument, the Composer,
 * is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public final class ToggleableCompositionLambda implements ModifierFactory {
    public final Indication indication;
    public final ToggleableState state;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public ToggleableCompositionLambda(Indication indication, ToggleableState state, boolean enabled, Role role, Function0 onClick) {
        this.indication = indication;
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.X(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // Reuses the remembered interaction source. When the slot holds the Composer's empty
        // marker, InteractionSourceFactory.remember supplies one instead.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? InteractionSourceFactory.remember(composer) : rememberedValue);
        Modifier indicated = IndicationModifiers.indication(Modifier.Companion, interactionSource, indication);
        // The indication comes first in the chain. The toggle element receives the same
        // interaction source passed to the indication, plus the captured state, enabled flag, role
        // and onClick.
        Modifier result = indicated.then(new TriStateToggleableElement(state, interactionSource, null, enabled, role, onClick));
        composer.p(false);
        return result;
    }
}

/*
 * Builds a toggle modifier during composition. It remembers an EventChannel2 across
 * recompositions, applies the interaction source to it and chains a ToggleElement carrying
 * selected, enabled, colors and onClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ContentLambda5 implements TripleArgFunction {
    public final MutableInteractionSource interactionSource;
    public final boolean selected;
    public final boolean enabled;
    public final ToggleableColors colors;
    public final Function0 onClick;

    public ContentLambda5(MutableInteractionSource mutableInteractionSource, boolean z, boolean z2, ToggleableColors toggleableColors, Function0 function0) {
        this.interactionSource = mutableInteractionSource;
        this.selected = z;
        this.enabled = z2;
        this.colors = toggleableColors;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The group key must stay fixed, and each start must be matched by the endReplaceGroup
        // below, or the composer's group structure falls out of step.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The channel is created only when the slot is empty, on first composition, and is reused
        // afterwards.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = TextBuilders.createRememberedValue(composer);
        }
        EventChannel2 eventChannel2 = (EventChannel2) rememberedValue;
        Modifier applyInteraction = InteractionSourceHelper.applyInteraction(Modifier.KIND_0, eventChannel2, this.interactionSource);
        // The interaction modifier and the toggle receive the same channel instance.
        Modifier then = applyInteraction.then(new ToggleElement(this.selected, eventChannel2, null, this.enabled, this.colors, this.onClick));
        composer.endReplaceGroup();
        return then;
    }
}

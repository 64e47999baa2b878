/*
 * Clickable node that also publishes its isChecked flag in semantics; construction passes every
 * argument straight to ClickableNodeBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleableSemanticsNode extends ClickableNodeBase {
    public boolean isChecked;

    public ToggleableSemanticsNode(EventChannel2 eventChannel, IndicationProvider indicationProvider, boolean z, boolean z2, String str, ToggleableColors toggleableColors, Function0 function0) {
        super(eventChannel, indicationProvider, z, z2, str, toggleableColors, function0);
    }

    @Override
    public void applySemantics(SemanticsAction semanticsAction) {
        boolean z = this.isChecked;
        DelegatedProperty[] properties = androidx.compose.ui.semantics.e.a_2;
        androidx.compose.ui.semantics.f key = androidx.compose.ui.semantics.c.I;
        DelegatedProperty property = androidx.compose.ui.semantics.e.a_2[22];
        // Sends the current isChecked value, boxed, under the key read above; the value is taken
        // fresh on each call.
        semanticsAction.perform(key, Boolean.valueOf(z));
    }
}

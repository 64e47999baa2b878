/*
 * Captures the arguments of a ScreenContentComposables.ScreenContent call so that invoke can
 * repeat the call later with a new Composer. The int passed to invoke is ignored; the stored
 * changed flags are used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final androidx.compose.runtime.internal.a header;
    /**
     * Receives the constructor's modifier parameter; shape likewise receives the parameter named
     * colors.
     */
    public final ModifierElement colors;
    public final androidx.compose.runtime.internal.a content;
    public final TripleArgFunction shape;
    public final float elevation;
    public final IntrinsicMeasurePolicy typography;
    public final ThemeColors state;
    public final int changed;

    public ScreenContentInvoker(androidx.compose.runtime.internal.a header, ModifierElement modifier, androidx.compose.runtime.internal.a content, TripleArgFunction colors, float f, IntrinsicMeasurePolicy typography, ThemeColors state, int changed) {
        this.header = header;
        this.colors = modifier;
        this.content = content;
        this.shape = colors;
        this.elevation = f;
        this.typography = typography;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the stored flags before ViewFinder.updateChangedFlags; for
        // example, changed 6 becomes 7.
        int updateChangedFlags = ViewFinder.updateChangedFlags(this.changed | 1);
        ScreenContentComposables.ScreenContent(this.header, this.colors, this.content, this.shape, this.elevation, this.typography, this.state, (Composer) obj, updateChangedFlags);
        return Unit.a;
    }
}

/*
 * Captures the seven arguments of one BubbleContent call and repeats that call each time it is
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedSurfaceContent implements Function2 {
    public final BubbleComposables $colors;
    public final AnimationSpecHolder $animationSpec;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final long $contentColor;
    public final float $borderWidth;

    public BorderedSurfaceContent(BubbleComposables bubbleComposables, AnimationSpecHolder animationSpecHolder, boolean z, Modifier modifierElement, long j, long j2, float f, int i) {
        this.$colors = bubbleComposables;
        this.$animationSpec = animationSpecHolder;
        this.$enabled = z;
        this.$modifier = modifierElement;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$borderWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is never read. The flags passed on always come from the same
        // constant through updateChangedFlags, so every replay hands BubbleContent identical
        // flags, whatever the caller reports.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // The captured values go to BubbleContent in the order they were stored, with the Composer
        // and the flags last.
        this.$colors.BubbleContent(this.$animationSpec, this.$enabled, this.$modifier, this.$backgroundColor, this.$contentColor, this.$borderWidth, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Composable-lambda adapter that captures pager state, a modifier, padding, snap positions,
 * density, a snap spec, a reverse-layout flag, offsets, a decay animation and content. Each invoke
 * forwards all of them to CameraLogger.layout. invoke casts its first argument to Composer, does
 * not use the second, computes flags with ViewFinder.updateFlags(1) and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnapScrollLambda implements Function2 {

    public final androidx.compose.runtime.internal.a content;

    public final androidx.compose.foundation.c decayAnimation;

    public final Modifier flingBehavior;

    public final OffsetProvider snapOffsets;

    public final PagerStateWithCount state;

    public final boolean reverseLayout;

    public final PaddingValues snapLayoutInfo;

    public final LayoutDensity density;

    public final ConverterFactory2 snapPosition;

    public final ConverterFactory2 snapPositionAnimation;

    public final androidx.compose.foundation.gestures.snapping.a snapSpec;

    /**
     * Parameter names differ from the fields: lookAheadSnapPosition goes to snapPosition and
     * pagerSnapDistance goes to snapSpec. The final int parameter is not stored.
     */
    public SnapScrollLambda(PagerStateWithCount state, Modifier flingBehavior, PaddingValues snapLayoutInfo, ConverterFactory2 lookAheadSnapPosition, LayoutDensity density, androidx.compose.foundation.gestures.snapping.a pagerSnapDistance, boolean reverseLayout, OffsetProvider snapOffsets, ConverterFactory2 snapPositionAnimation, androidx.compose.foundation.c decayAnimation, androidx.compose.runtime.internal.a content, int i) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.snapLayoutInfo = snapLayoutInfo;
        this.snapPosition = lookAheadSnapPosition;
        this.density = density;
        this.snapSpec = pagerSnapDistance;
        this.reverseLayout = reverseLayout;
        this.snapOffsets = snapOffsets;
        this.snapPositionAnimation = snapPositionAnimation;
        this.decayAnimation = decayAnimation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // Flags are recomputed on every call instead of being taken from the second argument.
        int flags = ViewFinder.updateFlags(1);
        CameraLogger.layout(state, flingBehavior, snapLayoutInfo, this.snapPosition, density, this.snapSpec, reverseLayout, snapOffsets, snapPositionAnimation, decayAnimation, content, composer2, flags);
        return Unit.INSTANCE;
    }
}

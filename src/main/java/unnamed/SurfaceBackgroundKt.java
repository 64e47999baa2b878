/*
 * Draws a surface with a border. It fills in parameters left at their defaults, then provides a
 * content color and an accumulated depth value to its children before rendering
 * BorderedSurfaceContent.
 */
package unnamed;

public abstract class SurfaceBackgroundKt {

    public static final StateFactory defaultContentPadding = new StateFactory(0, new SubscriptionsSerializerLambda(27));

    public static final void BorderedSurface(final Modifier2 modifier, final LayoutState state, final long j, long j2, float f, float f2, final androidx.compose.runtime.internal.a content, Composer moduleClass, final int i, final int i2) {
        // bits of i2 mark the parameters left at their defaults
        LayoutState layoutState = (i2 & 2) != 0 ? StateFlowFactory.defaultState : state;
        // Bit 8 derives the content color from background j; bit 16 zeroes elevation, and bit 32
        // zeroes f2.
        long colorValue = (i2 & 8) != 0 ? ContentColors.forBackground(j, moduleClass) : j2;
        float elevation = (i2 & 16) != 0 ? 0.0f : f;
        float value = (i2 & 32) != 0 ? 0.0f : f2;
        ProvidedEntry[] entries = new ProvidedEntry[2];
        StateFactory local = SurfaceBackgroundKt.defaultContentPadding;
        // Adds this surface's elevation to the inherited value, so nested surfaces accumulate; an
        // inherited 2 plus elevation 4 gives 6 to the children.
        float value2 = ((DpValue) moduleClass.consume(local)).value + elevation;
        entries[0] = ContentColorLocal.local.provides(new Color2(colorValue));
        entries[1] = local.provides(new DpValue(value2));
        // The background j is passed on unchanged, along with the summed value.
        CompositionProviders.provide(entries, ChatUiUtils.rememberComposableLambdaCached(421772006, new BorderedSurfaceContent(modifier, layoutState, j, value2, value, content), moduleClass), moduleClass, 56);
    }

}

/*
 * Layout lambda that measures its content with the incoming constraints and lays the content out
 * at the measured size. Placement is delegated to a ContentLayoutLambda. That lambda is built from
 * the measured placeable and the captured animation spec, clip flag, alignment fractions and
 * layout state.
 */
package unnamed;

public final class SizedLayoutLambda implements TriFunction {
    public final float $alignmentPercentageX;
    public final float $alignmentPercentageY;
    public final boolean $clip;
    public final AnimationSpecHolder $modifier;
    public final LayoutState $this_sizedLayout;

    public SizedLayoutLambda(AnimationSpecHolder animationSpecHolder, boolean clip, float alignmentPercentageX, float alignmentPercentageY, LayoutState layoutState) {
        this.$modifier = animationSpecHolder;
        this.$clip = clip;
        this.$alignmentPercentageX = alignmentPercentageX;
        this.$alignmentPercentageY = alignmentPercentageY;
        this.$this_sizedLayout = layoutState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerEventHandler pointerEventHandler = (PointerEventHandler) obj;
        // The second argument is measured with the raw value of the third argument's constraints.
        // The resulting measured width and height are passed on unchanged.
        LayoutNode placeable = ((NumericSource) obj2).toTimed(((Constraints) obj3).value);
        return PointerEventHandler.pointerInputHandler(pointerEventHandler, placeable.measuredWidth, placeable.measuredHeight, new ContentLayoutLambda(placeable, this.$modifier, this.$clip, this.$alignmentPercentageX, this.$alignmentPercentageY, this.$this_sizedLayout));
    }
}

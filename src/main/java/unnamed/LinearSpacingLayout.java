/*
 * Builds a LineMeasure from an optional start child, the base box and an optional end child, with
 * spacing boxes in one shared unit between them. createBox resizes every box to the widest width
 * and then moves the height/depth split so the height is fixed by what was added through the base
 * box. Left and right types come only from the base child. The first constructor fills one side
 * only; the second fills both and uses unit 5.
 */
package unnamed;

public final class LinearSpacingLayout extends SpacingModifier {
    public final SpacingModifier baseChild;
    public final SpacingModifier endChild;
    public final float endSpacing;
    public final boolean endInvert;
    public final SpacingModifier startChild;
    public final int spacingUnit;
    public final float startSpacing;
    public final boolean startInvert;

    public LinearSpacingLayout(SpacingModifier spacingModifier, SpacingModifier spacingModifier2, int i, float f, boolean z, boolean z2) {
        // The unit is checked before any field is set, and it serves whichever side gets filled.
        SpaceElement.checkUnit(i);
        this.baseChild = spacingModifier;
        // z2 places the child before the base, otherwise after it
        if (z2) {
            // Here only the start side is filled; the end child is null and its spacing is 0.
            this.endChild = null;
            this.endSpacing = 0.0f;
            this.endInvert = false;
            this.startChild = spacingModifier2;
            this.spacingUnit = i;
            this.startSpacing = f;
            this.startInvert = z;
            return;
        }
        this.endChild = spacingModifier2;
        this.endSpacing = f;
        this.endInvert = z;
        this.startSpacing = 0.0f;
        this.startChild = null;
        this.spacingUnit = i;
        this.startInvert = false;
    }

    public static LayoutBox withAdjustedHeight(LayoutBox layoutBox, float f) {
        // Returns the box unchanged when it is null or its width is already within 1e-7 of f;
        // otherwise it wraps the box in a ResizedBox of width f.
        return layoutBox != null && Math.abs(f - layoutBox.width) > 1.0E-7f ? new ResizedBox(layoutBox, f, 2) : layoutBox;
    }

    @Override
    public final LayoutBox createBox(TextInput textInput) {
        float f;
        SpacingModifier spacingModifier = this.baseChild;
        // A missing base child becomes a zero-size box, so layout can proceed.
        LayoutBox noOpShape = spacingModifier == null ? new NoOpShape(0.0f, 0.0f, 0.0f, 0.0f) : spacingModifier.createBox(textInput);
        float f2 = noOpShape.width;
        SpacingModifier spacingModifier2 = this.startChild;
        LayoutBox resultsWithUpdatedSize2;
        if (spacingModifier2 != null) {
            // An inverted child is built from the input's sub-style instead of the input itself.
            resultsWithUpdatedSize2 = spacingModifier2.createBox(this.startInvert ? textInput.subStyle() : textInput);
            // By the end, f holds the widest of the base, start and end widths.
            f = Math.max(f2, resultsWithUpdatedSize2.width);
        } else {
            f = f2;
            resultsWithUpdatedSize2 = null;
        }
        LayoutBox resultsWithUpdatedSize3 = null;
        SpacingModifier spacingModifier3 = this.endChild;
        if (spacingModifier3 != null) {
            resultsWithUpdatedSize3 = spacingModifier3.createBox(this.endInvert ? textInput.subStyle() : textInput);
            f = Math.max(f, resultsWithUpdatedSize3.width);
        }
        LineMeasure lineMeasure = new LineMeasure();
        int i = this.spacingUnit;
        // The font id is copied from the base box before the spacing boxes are created, so they
        // are built with it.
        textInput.fontId = noOpShape.getFontId();
        if (spacingModifier2 != null) {
            lineMeasure.add(withAdjustedHeight(resultsWithUpdatedSize2, f));
            lineMeasure.add(new SpaceElement(0.0f, this.startSpacing, i).createBox(textInput));
        }
        LayoutBox withAdjustedHeight = withAdjustedHeight(noOpShape, f);
        lineMeasure.add(withAdjustedHeight);
        // f3 is depth plus height so far minus the base box's depth. Example: a total of 9 with
        // base depth 1 gives 8.
        float f3 = (lineMeasure.depth + lineMeasure.height) - withAdjustedHeight.depth;
        if (spacingModifier3 != null) {
            lineMeasure.add(new SpaceElement(0.0f, this.endSpacing, i).createBox(textInput));
            lineMeasure.add(withAdjustedHeight(resultsWithUpdatedSize3, f));
        }
        // Keeps the total but makes height f3 and puts the rest into depth. Continuing the
        // example, a total of 14 gives depth 6 and height 8.
        lineMeasure.depth = (lineMeasure.depth + lineMeasure.height) - f3;
        lineMeasure.height = f3;
        return lineMeasure;
    }

    @Override
    public final int getLeftType() {
        // The start and end children do not affect the side types.
        return this.baseChild.getLeftType();
    }

    @Override
    public final int getRightType() {
        return this.baseChild.getRightType();
    }

    /**
     * spacingModifier2 becomes the end child and spacingModifier3 the start child, both spaced in
     * unit 5.
     */
    public LinearSpacingLayout(SpacingModifier spacingModifier, SpacingModifier spacingModifier2, float f, boolean z, SpacingModifier spacingModifier3, float f2, boolean z2) {
        SpaceElement.checkUnit(5);
        SpaceElement.checkUnit(5);
        this.baseChild = spacingModifier;
        this.endChild = spacingModifier2;
        this.endSpacing = f;
        this.endInvert = z;
        this.startChild = spacingModifier3;
        this.spacingUnit = 5;
        this.startSpacing = f2;
        this.startInvert = z2;
    }
}

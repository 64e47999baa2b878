/*
 * Lays out text decorations on top of ScalingRenderer, with the variant picking one of three
 * shapes: two nested bordered boxes, a framed box, or an extended box with extra height and depth.
 */
package unnamed;

public final class TextEffectFactory extends ScalingRenderer {
    public final int variant;

    public TextEffectFactory(ScoringConfig scoringConfig, int i) {
        super(scoringConfig);
        this.variant = i;
    }

    @Override
    public final LayoutBox layout(TextInput textInput) {
        switch (this.variant) {
            case 0:
                LayoutBox inner = this.wrapped.layout(textInput);
                GlyphSource glyphSource = textInput.glyphSource;
                int i = textInput.sizeLevel;
                glyphSource.getClass();
                // h is the glyph size for the input's size level, and it sets every spacing below.
                // Example with h 10: the inner box gets 7.5 and metric 0 times scale, and the
                // outer box gets 15 and half of metric 3 plus 15.
                float h = GlyphSource.sizeFor(i);
                float scaledMetric = InputMetrics.metric(0, textInput) * this.scale;
                float f = h * 1.5f;
                float outerPadding = (InputMetrics.metric(3, textInput) * 0.5f) + f;
                return new BorderedBox(new BorderedBox(inner, 0.75f * h, scaledMetric), f, outerPadding);
            case 1:
                // The base layout must produce a BorderedBox, and any other type throws
                // ClassCastException. Its child and sizes are carried into a FramedBox.
                BorderedBox borderedBox = (BorderedBox) super.layout(textInput);
                return new FramedBox(borderedBox.child, borderedBox.strokeWidth, borderedBox.childPadding);
            default:
                BorderedBox borderedBox2 = (BorderedBox) super.layout(textInput);
                GlyphSource glyphSource2 = textInput.glyphSource;
                int i4 = textInput.sizeLevel;
                glyphSource2.getClass();
                // Four times the glyph size is stored as extra and added to both height and depth;
                // a size of 10 adds 40 to each.
                float h2 = GlyphSource.sizeFor(i4) * 4.0f;
                ExtendedBox extendedBox = new ExtendedBox(borderedBox2.child, borderedBox2.strokeWidth, borderedBox2.childPadding);
                extendedBox.extra = h2;
                extendedBox.height += h2;
                extendedBox.depth += h2;
                return extendedBox;
        }
    }
}

/*
 * Measures a row of up to three boxes: a start inset, the inset spec's content and an optional end
 * inset. Each box is stretched to the tallest height, and the boxes are combined into a
 * RotatedStackBox with the padding and direction.
 */
package unnamed;

public final class BoundedInsetsNode extends ScoringConfig {
    public final ScoringConfig startInset;
    public ScoringConfig endInset;
    public final InsetSpec insetSpec;
    public final v87 padding;
    public final boolean reversed;

    public BoundedInsetsNode(ScoringConfig startInset, InsetSpec insetSpec, boolean reversed) {
        this.index = 7;
        this.startInset = startInset;
        // endInset is the only field that can change; until it is assigned, measure builds no end
        // box.
        this.endInset = null;
        this.insetSpec = insetSpec;
        this.padding = new v87(0.0F, 0.0F, 1);
        this.reversed = reversed;
    }

    @Override
    public final LayoutBox measure(TextInput input) {
        LayoutBox startBox;
        if (startInset == null) {
            startBox = new NoOpShape(0.0F, 0.0F, 0.0F, 0.0F);
        } else {
            startBox = startInset.measure(input);
        }

        LayoutBox middleShape = ChannelFactory.createBox(this.insetSpec.content, input, startBox.height);

        LayoutBox endBox;
        if (endInset != null) {
            endBox = endInset.measure(reversed ? input.reversed() : input.forward());
        } else {
            endBox = null;
        }

        // Example: a start height of 10 and a middle ascent of 8 plus descent of 4 give 12, so
        // maxHeight is 12 and the start box is wrapped below. The 1.0E-7 margin leaves boxes that
        // already reach the full height unwrapped.
        float maxHeight = Math.max(startBox.height, middleShape.ascent + middleShape.descent);
        if (endBox != null) {
            maxHeight = Math.max(maxHeight, endBox.height);
        }

        if (maxHeight - startBox.height > 1.0E-7F) {
            startBox = new MinSizedBox(startBox, maxHeight, 2);
        }

        LineMeasure middleBox = new LineMeasure(middleShape, maxHeight, 2);
        if (endBox != null && maxHeight - endBox.height > 1.0E-7F) {
            endBox = new MinSizedBox(endBox, maxHeight, 2);
        }

        return new RotatedStackBox(startBox, middleBox, endBox, padding.e(input).e, reversed);
    }
}

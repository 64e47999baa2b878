/*
 * Lays out a bordered element with optional start and end parts. Each part is measured, then
 * widened to one shared width. The parts are stacked in an LLayoutBox in the order start, gap,
 * border, gap, end, and the stack is wrapped in a final SpacedBox that is wider than it.
 */
package unnamed;

public final class BorderedPainter extends ScoringConfig {
    public final ScoringConfig endPainter;
    public final boolean bordered;
    public final ScoringConfig startPainter;

    public BorderedPainter(ScoringConfig startPainter, ScoringConfig endPainter, boolean bordered) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.bordered = bordered;
    }

    @Override
    public final LayoutBox measure(TextInput input) {
        LayoutBox box;
        LayoutBox box2;
        ScoringConfig scoringConfig = this.startPainter;
        // A missing painter measures as an all-zero NoOpShape, so its side adds only its padding
        // to the width comparison below.
        if (scoringConfig != null) {
            box = scoringConfig.measure(input.getStart());
        } else {
            box = new NoOpShape(0.0f, 0.0f, 0.0f, 0.0f);
        }
        ScoringConfig scoringConfig2 = this.endPainter;
        if (scoringConfig2 != null) {
            box2 = scoringConfig2.measure(input.getEnd());
        } else {
            box2 = new NoOpShape(0.0f, 0.0f, 0.0f, 0.0f);
        }
        PaddingModifier paddingModifier = new PaddingModifier(1.5f, 0.0f, 0);
        LayoutBox box3 = paddingModifier.measure(input.getStart());
        PaddingModifier paddingModifier2 = new PaddingModifier(1.5f, 0.0f, 0);
        LayoutBox box4 = paddingModifier2.measure(input.getEnd());
        PaddingModifier paddingModifier3 = new PaddingModifier(0.0f, 2.0f, 5);
        LayoutBox box5 = paddingModifier3.measure(input);
        // The shared width is the larger of each part's width plus twice its padding width; for
        // example, start 10 with padding 2 and end 6 with padding 3 gives max(14, 12) = 14.
        float newWidth = Math.max(box.width + (box3.width * 2.0f), box2.width + (box4.width * 2.0f));
        LayoutBox borderBox = BorderFactory.create(this.bordered, input, newWidth);
        int measured = 2;
        SpacedBox spacedBox = new SpacedBox(box, newWidth, measured);
        SpacedBox spacedBox2 = new SpacedBox(box2, newWidth, measured);
        final LLayoutBox lLayoutBox = new LLayoutBox();
        lLayoutBox.add(spacedBox);
        lLayoutBox.add(box5);
        lLayoutBox.add(borderBox);
        lLayoutBox.add(box5);
        lLayoutBox.add(spacedBox2);
        // The inner assignment runs after the old height and depth are read. Depth becomes box5's
        // height plus depth plus the end box's height plus depth, and height becomes the old total
        // minus that, so height plus depth keeps its old sum.
        lLayoutBox.height = (lLayoutBox.height + lLayoutBox.depth) - (lLayoutBox.depth = box5.height + box5.depth + spacedBox2.height + spacedBox2.depth);
        float start2 = box5.height * 2.0f;
        // The outer width adds twice box5's height to the stacked width.
        return new SpacedBox(lLayoutBox, lLayoutBox.width + start2, measured);
    }
}

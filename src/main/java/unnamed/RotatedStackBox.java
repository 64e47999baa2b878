/*
 * A layout box that stacks a rotated line next to a base box, optionally followed by a second box
 * beyond the line. The stack grows upward when vertical is true and downward otherwise. The
 * constructor derives the combined height and depth once. draw paints the base box first, then the
 * line turned a quarter turn, then the second box separated from the line by gap.
 */
package unnamed;

public final class RotatedStackBox extends LayoutBox {
    public final LayoutBox before;
    public final LineMeasure line;
    public final LayoutBox after;
    public final float gap;
    public final boolean vertical;

    public RotatedStackBox(LayoutBox layoutBox, LineMeasure lineMeasure, LayoutBox layoutBox2, float f, boolean z) {
        super(null, null);
        this.before = layoutBox;
        this.line = lineMeasure;
        this.after = layoutBox2;
        this.gap = f;
        this.vertical = z;
        this.width = layoutBox.width;
        // Growth goes into height when vertical. For example, take before height 10 and depth 2,
        // line width 1, after height 4 and depth 1, and gap 3. Then height = 10 + 1 + (4 + 1 + 3)
        // = 19 and depth stays 2. With vertical false, the same numbers give height 10 and depth 2
        // + 1 + 8 = 11.
        this.height = layoutBox.height + (z ? lineMeasure.width : 0.0f) + ((!z || layoutBox2 == null) ? 0.0f : layoutBox2.height + layoutBox2.depth + f);
        this.depth = layoutBox.depth + (z ? 0.0f : lineMeasure.width) + ((z || layoutBox2 == null) ? 0.0f : layoutBox2.height + layoutBox2.depth + f);
    }

    @Override
    public final void draw(GraphicsContext graphics, float f, float f2) {
        this.before.draw(graphics, f, f2);
        // f3 is the y of the top of the line's band, measured upward from the baseline f2.
        float f3 = (f2 - this.before.height) - this.line.width;
        LineMeasure lineMeasure = this.line;
        // Folding the line's height into its depth moves its whole extent to one side of its
        // baseline before rotation. On a second draw the height is already 0, so the depth no
        // longer changes.
        lineMeasure.depth += lineMeasure.height;
        lineMeasure.height = 0.0f;
        if (this.vertical) {
            float f5 = this.line.depth;
            TransformState gc = graphics.saveTransform();
            graphics.translate(((double) (f5 + 0.0f)) * 0.75d + f, f3);
            // Math.toDegrees(PI / 2) is 90, a quarter turn.
            graphics.canvas.rotate((float) Math.toDegrees(Math.PI / 2f));
            this.line.draw(graphics, 0.0f, 0.0f);
            graphics.restoreTransform(gc);
            if (this.after != null) {
                // The second box's baseline sits gap plus its own depth above the top of the line.
                this.after.draw(graphics, f, (f3 - this.gap) - this.after.depth);
            }
        }
        float f6 = f2 + this.before.depth;
        if (!this.vertical) {
            float f7 = this.line.height + this.line.depth;
            TransformState gc2 = graphics.saveTransform();
            graphics.translate(((double) f7) * 0.75d + f, f6);
            graphics.canvas.rotate((float) Math.toDegrees(Math.PI / 2f));
            this.line.draw(graphics, 0.0f, 0.0f);
            graphics.restoreTransform(gc2);
            float f8 = f6 + this.line.width;
            if (this.after != null) {
                // Below the line, the second box's baseline sits gap plus its own height past the
                // line's far edge f8.
                this.after.draw(graphics, f, f8 + this.gap + this.after.height);
            }
        }
    }

    @Override
    public final int getSize() {
        // The size is taken from the base box alone.
        return this.before.getSize();
    }
}

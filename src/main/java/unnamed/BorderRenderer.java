/*
 * Wraps a content box so it draws scaled, with a uniform inset that grows with the scale, under
 * either its own transform or the identity matrix. The constructor fixes the scale and padding
 * once, and two static overrides can replace or multiply the caller's scale. draw saves the
 * target's state, draws the content offset by the padding, then restores both the saved state and
 * the transform it read first.
 */
package unnamed;

public final class BorderRenderer {
    public PaddingInsets padding;
    public final float scale;
    public MatrixValue transform;
    /**
     * The sentinel -1 means no override; any other value replaces the constructor's scale argument
     * for every instance built afterwards.
     */
    public static float overrideScale = -1f;
    /**
     * Zero means off; otherwise its absolute value multiplies the stored scale, but not the value
     * used for the padding below.
     */
    public static float overrideStrokeScale = 0.0f;
    public static final MatrixValue IDENTITY_MATRIX = new MatrixValue(0, 0, 0);
    public final LayoutBox content;

    public BorderRenderer(LayoutBox content, float scale) {
        this.padding = new PaddingInsets(0, 0, 0, 0);
        this.transform = null;

        this.content = content;
        float scaleValue = scale;
        if(BorderRenderer.overrideScale != -1f) {
            scaleValue = BorderRenderer.overrideScale;
        }

        if(BorderRenderer.overrideStrokeScale != 0f) {
            this.scale = Math.abs(BorderRenderer.overrideStrokeScale) * scaleValue;
        }
        else {
            this.scale = scaleValue;
        }

        // Each side gets 0.18 of the unmultiplied scale, truncated. For scale 50, 0.18 * 50 = 9,
        // so 9 pixels per side; any scale below about 5.6 adds nothing.
        this.padding.top += ((int)(0.18f * scaleValue));
        this.padding.bottom += ((int)(0.18f * scaleValue));
        this.padding.left += ((int)(0.18f * scaleValue));
        this.padding.right += ((int)(0.18f * scaleValue));
    }

    public final void draw(DrawTarget drawTarget) {
        drawTarget.getClass();
        CanvasState state = drawTarget.save();
        MatrixValue drawMatrix = drawTarget.getTransform();
        drawTarget.scale(this.scale, this.scale);
        if(this.transform != null) {
            drawTarget.setTransform(this.transform);
        }
        else {
            drawTarget.setTransform(BorderRenderer.IDENTITY_MATRIX);
        }

        // Padding is held in target pixels, so dividing by the scale just applied converts it to
        // content units. With padding 9 and scale 50, content starts at 0.18 across and at 0.18
        // plus baseOffset down.
        this.content.draw(drawTarget, ((float)this.padding.left) / this.scale, ((float)this.padding.top) / this.scale + this.content.baseOffset);
        drawTarget.restore(state);
        // The transform read before drawing is reset after the restore, so the caller gets back
        // the transform it had.
        drawTarget.setTransform(drawMatrix);
    }
}

/*
 * Builds a spacer box sized by the font's space width for the current style and the two stored
 * scale fields. It wraps the spacer in a line measure box tagged with type 13.
 */
package unnamed;

public final class SizedTransformer extends SpacingModifier {

    public float scaleY;

    public float scaleX;

    @Override
    public final LayoutBox createBox(final TextInput ctx) {
        final GlyphSource font = ctx.font;
        final int style = ctx.style;
        font.getClass();
        final float space = GlyphSource.spaceSize(style);
        final SpacerBox spacer = new SpacerBox(space, scaleY, scaleX, 0);
        final LineMeasure box = new LineMeasure();
        box.add(spacer);
        box.type = 13;
        return box;
    }
}

/*
 * Builds a layout from two fixed SpaceSpec insets. The small inset's layout is the base, and one
 * SpacingUnit is appended from the font's line height and the large inset's size.
 */
package unnamed;

public final class InsetBackgroundModifier extends SpacingModifier {
    public static final SpaceSpec smallInset = new SpaceSpec(0.06F, 0.0F, 0);
    public static final SpaceSpec largeInset = new SpaceSpec(0.7F, 0.0F, 0);

    @Override
    public final LayoutBox buildLayout(TextInput input) {
        float lineHeight = GlyphSource.lineHeight(input.fontSize);
        var layout = new LayoutBuilder(smallInset.buildLayout(input));
        layout.add(new SpacingUnit(lineHeight, largeInset.buildLayout(input).size, 0f));
        return layout;
    }
}

/*
 * Lays out a base formula between optional delimiters sized to fit it. createBox builds the base
 * box and derives one delimiter height from how far that box reaches above and below the math
 * axis. It gives that height to the opening delimiter, the closing delimiter and any delimiter
 * segments, each centred on the axis. A "normaldot" delimiter is treated as absent. The result is
 * a row of opening delimiter, glue, base, glue and closing delimiter.
 */
package unnamed;

import java.util.List;

public final class CompositeSpacingLayout extends SpacingModifier {
    public final SpacingModifier baseLayout;
    public DelimiterSymbol endDecoration = null;
    public final List segments;
    public DelimiterSymbol startDecoration = null;

    public CompositeSpacingLayout(SpacingModifier spacingModifier, DelimiterSymbol startSymbol, List list, DelimiterSymbol endSymbol) {
        if (spacingModifier == null) {
            // A null base becomes an empty modifier, so createBox can always call it.
            this.baseLayout = new EmptyModifier();
        } else {
            this.baseLayout = spacingModifier;
        }
        if (startSymbol == null || !startSymbol.symbolName.equals("normaldot")) {
            this.startDecoration = startSymbol;
        }
        if (endSymbol == null || !endSymbol.symbolName.equals("normaldot")) {
            this.endDecoration = endSymbol;
        }
        this.segments = list;
    }

    // Shifts the box so that it is centred on the given axis height.
    public static void offsetToCenter(LayoutBox layoutBox, float f) {
        float f2 = layoutBox.height;
        // Example: height 8, depth 2 and axis 2.5 give (10/2 - 8) + 2.5 = -0.5, so the shift is
        // 0.5.
        layoutBox.shift = -((((layoutBox.depth + f2) / 2.0f) - f2) + f);
    }

    @Override
    public final LayoutBox createBox(TextInput textInput) {
        GlyphSource font = textInput.font;
        SpacingModifier spacingModifier = this.baseLayout;
        LayoutBox o = spacingModifier.createBox(textInput);
        float g = SpaceElement.factor(3, textInput) * 5.0f;
        int i = textInput.style;
        font.getClass();
        float c = GlyphSource.axisHeight(i);
        // Takes the larger of the extents above and below the axis, so a symmetric delimiter
        // covers both.
        float max = Math.max(o.height - c, o.depth + c);
        // Example: max 10 and g 2 give max(18.02, 18) = 18.02.
        float f2 = Math.max(max / 500.0f * 901.0f, max * 2.0f - g);
        RowLayoutBox rowLayoutBox = new RowLayoutBox(null, null, 0);
        List list = this.segments;
        if (list != null) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                ChildState childState = (ChildState) list.get(i2);
                SpacingModifier base = childState.base;
                if (base instanceof DelimiterSymbol) {
                    LayoutBox B = DelimiterBuilder.create(((DelimiterSymbol) base).symbolName, textInput, f2);
                    offsetToCenter(B, c);
                    childState.box = B;
                }
            }
            if (list.size() != 0) {
                // The base box is built again after the segments receive their delimiter boxes,
                // and this later box is the one placed in the row.
                o = spacingModifier.createBox(textInput);
            }
        }
        DelimiterSymbol startSymbol = this.startDecoration;
        if (startSymbol != null) {
            LayoutBox B2 = DelimiterBuilder.create(startSymbol.symbolName, textInput, f2);
            offsetToCenter(B2, c);
            rowLayoutBox.add(B2);
        }
        boolean z = spacingModifier instanceof SpaceElement;
        // No glue is added around a SpaceElement base.
        if (!z) {
            rowLayoutBox.add(GlueFactory.get(4, spacingModifier.leftType(), textInput));
        }
        rowLayoutBox.add(o);
        if (!z) {
            rowLayoutBox.add(GlueFactory.get(spacingModifier.rightType(), 5, textInput));
        }
        DelimiterSymbol endSymbol = this.endDecoration;
        if (endSymbol != null) {
            LayoutBox B3 = DelimiterBuilder.create(endSymbol.symbolName, textInput, f2);
            offsetToCenter(B3, c);
            rowLayoutBox.add(B3);
        }
        return rowLayoutBox;
    }

    @Override
    public final int leftType() {
        // Both sides report type 7 to neighbouring layout.
        return 7;
    }

    @Override
    public final int rightType() {
        return 7;
    }
}

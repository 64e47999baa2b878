/*
 * Measures a child box and stacks it in a column with a horizontal stretchy piece as wide as the
 * child. The first constructor uses offset mode, which builds the piece from start, middle and end
 * parts; the second passes the reversed flag to StretchyParts.build instead. trailing decides
 * whether the piece is added before the child, with the child keeping its depth, or after it
 * behind a spacer, with the child keeping its height.
 */
package unnamed;

public final class SpacedLayoutEffect extends ScoringConfig {

    public final boolean reversed;

    public final ScoringConfig child;

    public final boolean trailing;

    public final boolean offsetMode;

    public SpacedLayoutEffect(ScoringConfig child, boolean trailing) {
        this.reversed = false;
        this.child = child;
        this.trailing = trailing;
        this.offsetMode = true;
    }

    public final LayoutBox measure(TextInput input) {
        float f;
        LayoutBox leadingElement;
        ScoringConfig contentElements = this.child;
        // A missing child is measured as an empty box of zero size.
        LayoutBox contentElement = contentElements != null ? contentElements.measure(input) : new NoOpShape(0.0F, 0.0F, 0.0F, 0.0F);
        float contentHeightPx = new SpacingElement(1.0F, 0.0F, 3).measure(input).width;
        LayoutBox column;
        if (this.offsetMode) {
            float elementHeight = contentElement.width;
            LayoutBox itemCursor = StretchyParts.start.measure(input);
            LayoutBox deltaScore = StretchyParts.end.measure(input);
            float ghostHeight = itemCursor.width + deltaScore.width;
            // When the child is at least as wide as the start and end parts together, middle parts
            // are repeated between them; otherwise start and end overlap.
            if (!(elementHeight < ghostHeight)) {
                LayoutBox layoutBox = StretchyParts.middle.measure(input);
                layoutBox.height = 0.0F;
                layoutBox.depth = 0.0F;
                LayoutBox payoff = new SpacingElement(-3.4F, 0.0F, 5).measure(input);
                float advancedItemStride = layoutBox.width;
                float debtModifier = payoff.width;
                float recurringDecrement = advancedItemStride + debtModifier;
                float endsWidth = debtModifier * 2.0F + ghostHeight;
                RowBox foulRows = new RowBox(null, null, 0);
                float remainingHeight = 0.0F;
                float fractionAcc;
                // Repeat the middle piece across the width, then stretch one more to fill the rest.
                while (true) {
                    // Worked example: a child of width 20, start and end of 3 each, a middle of 4
                    // and a spacer of -1 give a stride of 3 and a fill target of 16. The loop adds
                    // five pairs, reaching 15, and a middle scaled by 0.25 covers the last 1, so 3
                    // - 1 + 15 + 1 - 1 + 3 = 20.
                    fractionAcc = elementHeight - endsWidth;
                    if (!(remainingHeight < fractionAcc - recurringDecrement)) {
                        break;
                    }
                    foulRows.append(layoutBox);
                    foulRows.append(payoff);
                    remainingHeight += recurringDecrement;
                }
                foulRows.append(new ScaledDrawable(layoutBox, (fractionAcc - remainingHeight) / layoutBox.width, 1.0));
                foulRows.insert(0, payoff);
                foulRows.insert(0, itemCursor);
                foulRows.append(payoff);
                foulRows.append(deltaScore);
                leadingElement = foulRows;
            } else {
                RowBox compensation = new RowBox(itemCursor);
                leadingElement = compensation;
                // The negative spacer pulls end back by the shortfall, capped at start's width;
                // for example, a child of width 4 with 6 of ends overlaps them by 2.
                compensation.append(new NoOpShape(-Math.min(ghostHeight - elementHeight, itemCursor.width), 0.0F, 0.0F, 0.0F));
                compensation.append(deltaScore);
            }
            f = contentHeightPx * 4.0F;
        } else {
            leadingElement = StretchyParts.build(this.reversed, input, contentElement.width);
            f = -contentHeightPx;
        }
        ColumnBox cursor = new ColumnBox();
        if (this.trailing) {
            cursor.addBox(leadingElement);
            cursor.addBox(new RowBox(contentElement, leadingElement.width, 2));
            // Keeps the column's total extent while giving it the child's depth, so the child's
            // baseline becomes the column's baseline.
            float total = cursor.depth + cursor.height;
            cursor.depth = contentElement.depth;
            cursor.height = total - contentElement.depth;
            column = cursor;
        } else {
            cursor.addBox(new RowBox(contentElement, leadingElement.width, 2));
            cursor.addBox(new NoOpShape(0.0F, f, 0.0F, 0.0F));
            cursor.addBox(leadingElement);
            float total = cursor.depth + cursor.height;
            float height = contentElement.height;
            // Here the child's height is kept, and everything below it becomes depth.
            cursor.depth = total - height;
            cursor.height = height;
            column = cursor;
        }
        return column;
    }

    public SpacedLayoutEffect(ScoringConfig child, boolean reversed, boolean trailing) {
        this.offsetMode = false;
        this.child = child;
        this.reversed = reversed;
        this.trailing = trailing;
    }

}

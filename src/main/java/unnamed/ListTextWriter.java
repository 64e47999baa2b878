/*
 * Writes one row of table cells into a span text builder, in one of two modes chosen by the
 * renderer state. In measure mode it measures each pending cell in the renderer's layout, caches
 * the tallest height per group and row, and pads the text with blank lines sized to that height.
 * Otherwise it reads the cached height back. In both modes the row goes to the onRendered callback
 * and the pending items are consumed, so each write needs new pendingItems.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListTextWriter {
    public ArrayList pendingItems;
    public boolean isFirstItem;
    public int itemIndex;
    public int maxHeight;
    public float accumulatedOffset;
    public int groupKey;
    public final TableCellRenderer renderer;
    public final Context context;
    public final SplitCallback splitText;
    public final ValueLambda measureCallback;
    public final RenderedCallback onRendered;
    public final Lazy lineHeight;

    public ListTextWriter(TableCellRenderer renderer, Context context, SplitCallback splitText,
            ValueLambda measureCallback, RenderedCallback onRendered) {
        this.renderer = renderer;
        this.context = context;
        this.splitText = splitText;
        this.measureCallback = measureCallback;
        this.onRendered = onRendered;
        lineHeight = LazyKt.lazy(new InitLambda(this, 29));
    }

    public final void write(AnnotatedBuilder builder, StyleScope styleScope) {
        SpanTextBuilder sb = (SpanTextBuilder) builder.spanBuilder;
        TableCellRenderer renderer = this.renderer;
        RenderState state = renderer.state;
        // Without render state nothing is written, not even the style push.
        if (state == null) {
            return;
        }

        builder.pushStyle(styleScope);

        if (pendingItems == null) {
            return;
        }
        // The first item restarts the index at 0 and later items count up; the span's last flag is
        // true for odd indices such as 1 and 3.
        itemIndex = isFirstItem ? 0 : itemIndex + 1;

        SplitTextSpan textSpan = new SplitTextSpan(
                PositionRange.fromContext(context),
                Objects.requireNonNull(pendingItems),
                isFirstItem,
                itemIndex % 2 == 1
        );

        if (state.measureMode && isFirstItem) {
            // Records the group's start as the text length plus one, which equals the length once
            // the narrow no-break space marker is appended.
            renderer.startOffsets.put(groupKey, sb.text.length() + 1);
            sb.append('\u202F');
        }

        if (state.measureMode) {
            maxHeight = 0;
            for (Cell cell : (List<Cell>) textSpan.items) {
                FrameLayout layout = renderer.layout;
                View tempView = layout.getChildAt(0);
                ((TextView) tempView).setText(cell.text);
                // Each cell's text is set into the layout's first child, a TextView, and measured
                // unconstrained; maxHeight keeps the tallest cell.
                layout.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                        )
                );
                maxHeight = Math.max(layout.getMeasuredHeight(), maxHeight);
            }

            SparseIntArray2 groupCache = state.groupCache;
            int key = groupKey;
            // Heights are cached per groupKey and then per itemIndex, and the inner table is
            // created on first use.
            SparseIntArray2 group = (SparseIntArray2) ModifierDefaults.lookup(groupCache, key);
            if (group == null) {
                group = new SparseIntArray2(0);
            }
            group.put(itemIndex, maxHeight);
            groupCache.put(key, group);
        } else {
            SparseIntArray2 group = (SparseIntArray2) ModifierDefaults.lookup(state.groupCache, groupKey);
            Integer height;
            // Outside measure mode, a missing cached height counts as 0.
            if (group != null && (height = (Integer) ModifierDefaults.lookup(group, itemIndex)) != null) {
                maxHeight = height;
            } else {
                maxHeight = 0;
            }
        }

        if (state.measureMode) {
            // The part of the height below one line adds to accumulatedOffset, and whole lines
            // become newline plus no-break space pairs. For example, maxHeight 130 with lineHeight
            // 40 adds 10 and appends 3 pairs.
            accumulatedOffset += (maxHeight % ((Number) lineHeight.getValue()).floatValue());
            int lines = MathUtils.roundToInt(
                    (float) Math.floor(maxHeight / ((Number) lineHeight.getValue()).floatValue()));
            for (int i = 0; i < lines; i++) {
                sb.append('\n');
                sb.append('\u00A0');
            }
        }

        onRendered.invoke(groupKey, textSpan, itemIndex);

        pendingItems = null;
    }
}
